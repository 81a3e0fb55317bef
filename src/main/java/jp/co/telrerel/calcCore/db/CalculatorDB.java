package jp.co.telrerel.calcCore.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Calendar;

import jp.co.telrerel.calcCore.util.Constants;

/**
 * メモ：計算履歴DB
 *
 * The history store: table "history" holds one "expression=result" line a row, stamped with the
 * date and time it was stored.
 */
public class CalculatorDB extends SQLiteOpenHelper {
	/**
	 * Version 1 is the only schema version: onCreate builds the tables and onUpgrade has nothing
	 * to migrate.
	 */
	private static final String DB_NAME = "calculator.db";
	private static final int DB_VERSION = 1;

	private final SQLiteDatabase mDb;

	/**
	 * @param mode Constants.iReadable or Constants.iWritable
	 */
	public CalculatorDB(Context context, int mode) {
		super(context, DB_NAME, null, DB_VERSION);
		// Mode is a bit flag: any value with the iWritable bit set opens for writing, and anything
		// else opens for reading. Opening here runs onCreate on first use.
		mDb = ((mode & Constants.iWritable) != 0) ? getWritableDatabase() : getReadableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// _id is an INTEGER primary key, so SQLite fills it with the next rowid when an insert
		// leaves it out. Ordering by _id is insertion order.
		db.execSQL("CREATE TABLE IF NOT EXISTS history (_id integer not null, name text,value text,date_y integer not null,date_m integer not null,date_d integer not null,time_h integer not null,time_m integer not null,time_s integer not null,primary key(_id));");
		db.execSQL("CREATE INDEX IF NOT EXISTS history_index ON history (date_y, date_m, date_d)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
		return mDb.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
	}

	/**
	 * Callers give only the value; the date and time columns get the current time.
	 */
	public long insert(String table, ContentValues values) {
		// The stamp uses the device's local time zone. It overwrites any date or time the caller
		// put in values, and it changes the caller's ContentValues.
		Calendar now = Calendar.getInstance();
		values.put("date_y", now.get(Calendar.YEAR));
		// Calendar.MONTH counts from 0, so January is stored as 1 and December as 12.
		values.put("date_m", now.get(Calendar.MONTH) + 1);
		values.put("date_d", now.get(Calendar.DAY_OF_MONTH));
		// HOUR_OF_DAY is 0–23, so times are stored on a 24-hour clock.
		values.put("time_h", now.get(Calendar.HOUR_OF_DAY));
		values.put("time_m", now.get(Calendar.MINUTE));
		values.put("time_s", now.get(Calendar.SECOND));
		return mDb.insert(table, null, values);
	}

	/**
	 * Deletes the row with the given _id, or, with no id, the rows the where clause selects.
	 */
	public int delete(String table, String id, String whereClause, String[] whereArgs) {
		if (id != null) {
			// An id overrides any where clause and args passed with it. With no id and a null
			// clause, every row in the table is deleted.
			whereClause = "_id = ?";
			whereArgs = new String[] { id };
		}
		return mDb.delete(table, whereClause, whereArgs);
	}

	public void execSQL(Context context, String sql) {
		mDb.execSQL(sql);
	}
}
