package internal;

/**
 * Gives access to the signed-in account when a client requests its service.
 */
public interface AccountAccessor {
}
