package state;

import app.calllog.dao.RecentCallDao;

/**
 * What the after-call view model is built with (FeatureProvider id 0): the call-log DAO it looks
 * the ended call up in.
 */
public final class StateHandle {
    public final RecentCallDao dao;

    public StateHandle(RecentCallDao dao) {
        this.dao = dao;
    }
}
