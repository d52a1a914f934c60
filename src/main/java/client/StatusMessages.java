/*
 * Maps three status codes to names and any other to a fallback, so forCode(7) returns "unknown
 * status code: 7".
 */
package client;

/**
 * Readable names of the status codes.
 */
public final class StatusMessages {
    private StatusMessages() {
    }

    public static String forCode(int code) {
        switch (code) {
            case 0:
                return "SUCCESS";
            case 1:
                return "SERVICE_MISSING";
            case 4:
                return "SIGN_IN_REQUIRED";
            default:
                return "unknown status code: " + code;
        }
    }
}
