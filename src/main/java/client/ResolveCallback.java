/*
 * Declares no methods, so implementing it adds no required code.
 */
package client;

public interface ResolveCallback {
}
