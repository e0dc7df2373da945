/*
 * Wraps a greenDAO DaoSession to insert, update, query and delete search-history keyword rows. The
 * constructor initialises the shared HistoryKeywordManager with a context, takes its session and
 * switches on debug. That setup must run before any other method. Every instance works through the
 * same manager obtained from getInstance.
 */
package com.almetia.interview.user.db;

import android.content.Context;

import com.almetia.interview.user.gen.DaoSession;
import com.almetia.interview.user.gen.HistoryKeywordDao;

import java.util.List;

public class HistoryKeywordDaoUtil {

    private static final boolean DUBUG = true;

    private HistoryKeywordManager manager = HistoryKeywordManager.getInstance();

    private DaoSession daoSession;
    private HistoryKeywordDao historyKeywordDao;


    public HistoryKeywordDaoUtil(Context context) {
        manager.init(context);
        daoSession = manager.getDaoSession();
        manager.setDebug(DUBUG);
    }

    /**
     * 插入或替换一条记录
     *
     * @param user
     */
    public long insertHistoryKeyword(HistoryKeyword user) {
        // insertOrReplace overwrites a row whose id already exists, and gives a null id a new
        // autoincrement value; the row id is returned.
        return daoSession.insertOrReplace(user);
    }

    /**
     * 插入多条数据，在一个事务中操作
     *
     * @param dockList
     */
    public void insertMultUser(final List<HistoryKeyword> dockList) {
        // runInTx commits all inserts together, so if one throws, none of the list is stored.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for (HistoryKeyword docker : dockList) {
                    daoSession.insertOrReplace(docker);
                }
            }
        });
    }

    /**
     * 删除单条记录
     *
     * @param user
     */
    public void deleteHistoryKeyword(HistoryKeyword user) {
        daoSession.delete(user);
    }

    /**
     * 删除所有记录
     *
     * @param clazz
     */
    public void deleteAll(Class clazz) {
        // Accepts any entity class, not only HistoryKeyword, and clears that whole table.
        daoSession.deleteAll(clazz);
    }

    /**
     * 更新数据
     *
     * @param user
     */
    public void updateHistoryKeyword(HistoryKeyword user) {
        daoSession.update(user);
    }


    /**
     * 按id查询单条记录
     */
    public HistoryKeyword listOneHistoryKeyword(long id) {
        // load returns null when no row has this id.
        return daoSession.load(HistoryKeyword.class, id);
    }

    /**
     * 按关键字模糊查询记录
     */
    public List<HistoryKeyword> queryHistoryKeyword(String historyKey) {
        // like uses the argument verbatim as an SQL LIKE pattern, so callers must add % themselves
        // for a partial match; "java" alone matches only that exact key.
        return daoSession.queryBuilder(HistoryKeyword.class).where(HistoryKeywordDao.Properties.HistoryKey.like(historyKey)).list();
    }



    /**
     * 查询所有数据
     */
    public List<HistoryKeyword> queryAll() {
        return daoSession.loadAll(HistoryKeyword.class);
    }

}
