/*
 * Runnable type that MainThreadPoster's posting methods accept.
 */
package unnamed

interface DelayedTask : Runnable
