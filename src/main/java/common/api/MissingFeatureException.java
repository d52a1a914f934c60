/*
 * Unchecked exception that records which Feature an operation needed but did not have.
 */
package common.api;

import core.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature missingFeature;

    public MissingFeatureException(Feature feature) {
        this.missingFeature = feature;
    }

    @Override
    public String getMessage() {
        // String.valueOf turns a null feature into "Missing null" instead of throwing.
        return "Missing ".concat(String.valueOf(this.missingFeature));
    }
}
