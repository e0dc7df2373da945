/*
 * Process-wide holder of the search-history greenDAO database. getInstance returns one shared
 * manager, init stores a context, and the first getDaoSession opens the file and keeps that
 * session for all later callers. init must come before the first getDaoSession, because the stored
 * context is what the open helper receives.
 */
package com.almetia.interview.user.db;

import android.content.Context;

import com.almetia.interview.user.gen.DaoMaster;
import com.almetia.interview.user.gen.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 搜索历史数据库管理：第一次取 DaoSession 时才打开数据库
 */
public class HistoryKeywordManager {
    private static final String DB_NAME = "history_keyword.db";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile HistoryKeywordManager manager;

    private Context context;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    private HistoryKeywordManager() {
    }

    public static HistoryKeywordManager getInstance() {
        if (manager == null) {
            synchronized (HistoryKeywordManager.class) {
                if (manager == null) {
                    manager = new HistoryKeywordManager();
                }
            }
        }
        return manager;
    }

    public void init(Context context) {
        // The application context is kept rather than the caller's, so a passed-in activity is not
        // held for the life of the process.
        this.context = context.getApplicationContext();
    }

    /**
     * 打开（必要时创建）数据库并返回会话，之后一直复用同一个会话
     */
    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            // DevOpenHelper drops and recreates the table when the schema version rises, so stored
            // history is lost on such an upgrade.
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
            daoMaster = new DaoMaster(helper.getWritableDb());
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    /**
     * 是否输出 SQL 语句和参数日志
     */
    public void setDebug(boolean debug) {
        QueryBuilder.LOG_SQL = debug;
        QueryBuilder.LOG_VALUES = debug;
    }
}
