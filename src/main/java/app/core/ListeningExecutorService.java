/*
 * Marker executor interface that adds nothing to ExecutorService.
 */
package app.core;

import java.util.concurrent.ExecutorService;

public interface ListeningExecutorService extends ExecutorService {}
