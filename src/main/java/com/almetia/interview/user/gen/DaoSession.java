/*
 * Acts as the greenDAO session that owns the single DAO for HistoryKeyword entities. The
 * constructor clones that DAO's config from the shared map and gives the clone its own identity
 * scope. It then builds the DAO on the clone and registers it under HistoryKeyword, so entity
 * calls on the session go to that DAO.
 */
package com.almetia.interview.user.gen;

import com.almetia.interview.user.db.HistoryKeyword;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig historyKeywordDaoConfig;

    private final HistoryKeywordDao historyKeywordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives each session its own identity scope, so sessions built from one map don't
        // share cached entities.
        historyKeywordDaoConfig = daoConfigMap.get(HistoryKeywordDao.class).clone();
        historyKeywordDaoConfig.initIdentityScope(type);

        historyKeywordDao = new HistoryKeywordDao(historyKeywordDaoConfig, this);

        registerDao(HistoryKeyword.class, historyKeywordDao);
    }
    
    public void clear() {
        // This drops cached entity instances for this session only. The table's rows are
        // unchanged.
        historyKeywordDaoConfig.clearIdentityScope();
    }

    public HistoryKeywordDao getHistoryKeywordDao() {
        return historyKeywordDao;
    }

}
