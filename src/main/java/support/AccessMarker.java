package support;

/**
 * Marker argument of Api.ApiOptions.NoOptions' second constructor.
 */
public class AccessMarker {
}
