// Stand-in for Google Data Transport's cct BatchedLogRequest (transport-backend-cct, not served) under an invented name: the request body the encoder writes.
package logs;

/**
 * Empty body: it carries none of the real request's batched logs.
 */
public class EventPayload {
}
