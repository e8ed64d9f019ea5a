/*
 * Builds final work-scheduling settings from a WorkConfigBuilder. It uses the builder's executor,
 * or a new ContactViewHolder when that is null, and adds a shared clock instance, a
 * RunnableScheduler, two executors and hard-coded limits. No value can change once construction
 * ends.
 */
package app.work;

import app.insets.WindowInsetsController;
import app.scheduling.RunnableScheduler;
import app.schema.DBUtil;

import java.util.concurrent.ExecutorService;

public final class WorkConfiguration {
    public final ContactSearchRepository factory;
    public final LanguageViewHolder clock;
    public final RunnableScheduler runnableScheduler;
    public final int maxJobs;
    public final int batchLimit;
    public final int threadCount;
    /**
     * Each configuration creates its own pair of executors, which differ only by the flag passed
     * to DBUtil.newExecutor, and the field initializers run before the constructor body.
     */
    public final ExecutorService backgroundExecutor = DBUtil.newExecutor(false);
    public final ExecutorService foregroundExecutor = DBUtil.newExecutor(true);
    public final WindowInsetsController tracker = new WindowInsetsController();

    public WorkConfiguration(WorkConfigBuilder workConfigBuilder) {
        ContactSearchRepository contactSearchRepository = workConfigBuilder.executor;
        if (contactSearchRepository == null) {
            int i = ContactSearchRepository.DEFAULT_MODE;
            contactSearchRepository = new ContactViewHolder();
        }
        this.factory = contactSearchRepository;
        this.clock = LanguageViewHolder.INSTANCE;
        this.runnableScheduler = new RunnableScheduler();
        // The limits are constants and ignore the builder: maxJobs is Integer.MAX_VALUE,
        // batchLimit is 20 and threadCount is 8.
        this.maxJobs = Integer.MAX_VALUE;
        this.batchLimit = 20;
        this.threadCount = 8;
    }
}
