/*
 * Maps HistoryKeyword entities to the HISTORY_KEYWORD table. The table has two columns: _id, an
 * autoincrement Long key, and HISTORY_KEY, a text column. On writes, the entity's fields are bound
 * to statement parameters 1 and 2. On reads, columns are taken from a cursor starting at a given
 * offset. After an insert, the new row id is written back into the entity. A null id or key is
 * never bound, so that column gets SQL NULL.
 */
package com.almetia.interview.user.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.almetia.interview.user.db.HistoryKeyword;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "HISTORY_KEYWORD".
*/
public class HistoryKeywordDao extends AbstractDao<HistoryKeyword, Long> {

    public static final String TABLENAME = "HISTORY_KEYWORD";

    /**
     * Properties of entity HistoryKeyword.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 match the cursor columns offset+0 and offset+1. On writes they become
         * the 1-based bind indexes 1 and 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HistoryKey = new Property(1, String.class, "historyKey", false, "HISTORY_KEY");
    }


    public HistoryKeywordDao(DaoConfig config) {
        super(config);
    }
    
    public HistoryKeywordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement is CREATE TABLE IF NOT EXISTS "HISTORY_KEYWORD"
        // (...), so running it on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_KEYWORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HISTORY_KEY\" TEXT);"); // 1: historyKey
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_KEYWORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryKeyword entity) {
        // Statements are reused, and null fields are skipped rather than bound. Clearing first
        // stops the previous entity's values from carrying over. An unbound id stays NULL, so
        // SQLite assigns the next AUTOINCREMENT value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String historyKey = entity.getHistoryKey();
        if (historyKey != null) {
            stmt.bindString(2, historyKey);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryKeyword entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement type.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String historyKey = entity.getHistoryKey();
        if (historyKey != null) {
            stmt.bindString(2, historyKey);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the row. For example, offset 3 reads
        // _id from column 3 and HISTORY_KEY from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HistoryKeyword readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity, while the three-argument overload below overwrites the fields of
        // an existing one.
        HistoryKeyword entity = new HistoryKeyword( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // historyKey
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HistoryKeyword entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHistoryKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HistoryKeyword entity, long rowId) {
        // Since _id is INTEGER PRIMARY KEY, the insert's rowId is the row's _id, and it is stored
        // back on the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HistoryKeyword entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryKeyword entity) {
        // Unlike getKey, this expects a non-null entity. A null id means the entity has not been
        // inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update rows of this table.
        return true;
    }
    
}
