/*
 * Maps FlowLayoutTextEntity to the FLOW_LAYOUT_TEXT_ENTITY table for greenDAO, with two columns:
 * an autoincrement "_id" key held in fid, and TEXT_NAME. createTable and dropTable manage the
 * schema. The bindValues pair writes an entity into statement slots 1 and 2, and the
 * readKey/readEntity methods read the same columns back from a cursor at a given offset. The
 * column order in Properties, createTable, bindValues and readEntity has to stay identical,
 * because every method addresses columns by position.
 */
package com.sydenor.utils.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.DaoSession;

import com.sydenor.entity.flowLayout.FlowLayoutTextEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FLOW_LAYOUT_TEXT_ENTITY".
*/
public class FlowLayoutTextEntityDao extends AbstractDao<FlowLayoutTextEntity, Long> {

    public static final String TABLENAME = "FLOW_LAYOUT_TEXT_ENTITY";

    /**
     * Properties of entity FlowLayoutTextEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag true maps fid to the "_id" column. Ordinal 1 below
         * maps textName to TEXT_NAME.
         */
        public final static Property Fid = new Property(0, Long.class, "fid", true, "_id");
        public final static Property TextName = new Property(1, String.class, "textName", false, "TEXT_NAME");
    }

    public FlowLayoutTextEntityDao(DaoConfig config) {
        super(config);
    }
    
    public FlowLayoutTextEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true this builds "CREATE TABLE IF NOT EXISTS "FLOW_LAYOUT_TEXT_ENTITY"
        // (...)"; with false the statement fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FLOW_LAYOUT_TEXT_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: fid
                "\"TEXT_NAME\" TEXT);"); // 1: textName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FLOW_LAYOUT_TEXT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, FlowLayoutTextEntity entity) {
        // Clearing first matters because statements are reused. A field left unbound here is
        // written as SQL NULL, and a null fid lets AUTOINCREMENT assign the id.
        stmt.clearBindings();
 
        Long fid = entity.getFid();
        if (fid != null) {
            stmt.bindLong(1, fid);
        }
 
        String textName = entity.getTextName();
        if (textName != null) {
            stmt.bindString(2, textName);
        }
    }

    /**
     * This variant repeats the same binding for the platform statement type, so any column change
     * must be made in both methods.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, FlowLayoutTextEntity entity) {
        stmt.clearBindings();
 
        Long fid = entity.getFid();
        if (fid != null) {
            stmt.bindLong(1, fid);
        }
 
        String textName = entity.getTextName();
        if (textName != null) {
            stmt.bindString(2, textName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The cursor's columns start at offset. The key is the first of them, and a NULL key is
        // returned as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FlowLayoutTextEntity readEntity(Cursor cursor, int offset) {
        // With offset 2, fid is read from column 2 and textName from column 3; a NULL in either
        // becomes null in the entity.
        FlowLayoutTextEntity entity = new FlowLayoutTextEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // fid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // textName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FlowLayoutTextEntity entity, int offset) {
        // Unlike the constructor form, this overwrites both fields of an existing entity,
        // including with null.
        entity.setFid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTextName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    public final Long updateKeyAfterInsert(FlowLayoutTextEntity entity, long rowId) {
        // After an insert that returns row id 5, the entity's fid becomes 5, and 5 is returned as
        // its key.
        entity.setFid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FlowLayoutTextEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getFid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FlowLayoutTextEntity entity) {
        // True once fid is set, for example by updateKeyAfterInsert.
        return entity.getFid() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update and refresh existing entities of this type in
        // place.
        return true;
    }

}
