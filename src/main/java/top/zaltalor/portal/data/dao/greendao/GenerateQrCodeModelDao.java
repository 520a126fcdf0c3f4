/*
 * Maps GenerateQrCodeModel to its SQLite table for greenDAO. Properties fixes each field's ordinal
 * and column name. That ordinal plus one is the bind index in bindValues, and the ordinal added to
 * offset is the cursor column in readKey and both readEntity methods, so all of these must change
 * together with the CREATE TABLE column order. After an insert runs, the library passes the new
 * row id to updateKeyAfterInsert, which writes it back to the entity.
 */
package top.zaltalor.portal.data.dao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Date;

import top.zaltalor.portal.data.dao.GenerateQrCodeModel;

/**
 * DAO for table "GENERATE_QR_CODE_MODEL", in greenDAO's generated form.
 */
public class GenerateQrCodeModelDao extends AbstractDao<GenerateQrCodeModel, Long> {

    public static final String TABLENAME = "GENERATE_QR_CODE_MODEL";

    /**
     * Properties of entity GenerateQrCodeModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, marked as primary key, stored in a column named _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, Integer.class, "type", false, "TYPE");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Data = new Property(3, String.class, "data", false, "DATA");
        /**
         * Dates live in INTEGER columns as epoch milliseconds.
         */
        public final static Property CreateTime = new Property(4, Date.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(5, Date.class, "updateTime", false, "UPDATE_TIME");
    }

    public GenerateQrCodeModelDao(DaoConfig config) {
        super(config);
    }

    public GenerateQrCodeModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true this yields CREATE TABLE IF NOT EXISTS "GENERATE_QR_CODE_MODEL"
        // (...), which does nothing when the table is already there. With false, creation fails on
        // an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows, so a higher _id means a
        // later insert.
        db.execSQL("CREATE TABLE " + constraint + "\"GENERATE_QR_CODE_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TYPE\" INTEGER," +
                "\"TITLE\" TEXT," +
                "\"DATA\" TEXT," +
                "\"CREATE_TIME\" INTEGER," +
                "\"UPDATE_TIME\" INTEGER);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GENERATE_QR_CODE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GenerateQrCodeModel entity) {
        // Statements are reused, so clearing first leaves each skipped null field bound as SQL
        // NULL instead of the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, and SQLite then assigns the next id itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(2, type);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(4, data);
        }
        Date createTime = entity.getCreateTime();
        if (createTime != null) {
            // Stored as milliseconds since the epoch, so a Date of 1500 ms binds as 1500.
            stmt.bindLong(5, createTime.getTime());
        }
        Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(6, updateTime.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GenerateQrCodeModel entity) {
        // Adapts the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the key be read from a cursor whose entity columns start later than
        // column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GenerateQrCodeModel readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so a NULL in the table comes back as a null
        // field and not as a number or a Date.
        return new GenerateQrCodeModel(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // type
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // data
                cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)), // createTime
                cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)) // updateTime
        );
    }

    @Override
    public void readEntity(Cursor cursor, GenerateQrCodeModel entity, int offset) {
        // Refills an existing object in place, using the same column order as the constructor call
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setData(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateTime(cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)));
        entity.setUpdateTime(cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)));
    }

    @Override
    protected final Long updateKeyAfterInsert(GenerateQrCodeModel entity, long rowId) {
        // Receives SQLite's row id after insert, so the caller's object carries its key from then
        // on.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GenerateQrCodeModel entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GenerateQrCodeModel entity) {
        // A null id marks an entity that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
