/*
 * Trims the calculation history table in the background so that at most HISTORY_SHOW_COUNT rows
 * remain. doInBackground opens a writable CalculatorDB with the stored activity as context and
 * counts every row of "history". If the count is over the limit, it queries the lowest _id rows
 * and deletes them one at a time by their _id. The pre- and post-execute hooks do nothing, and the
 * string parameters are not read.
 */
package jp.co.telrerel.calcCore.task;

import android.app.Activity;
import android.database.Cursor;
import android.os.AsyncTask;

import jp.co.telrerel.calcCore.db.CalculatorDB;
import jp.co.telrerel.calcCore.util.Constants;

/**
 * メモ：非同期処理で計算履歴を削除
 *
 */
public class AsyncDeleteTask extends AsyncTask<String,Void,Boolean> {
    /**
     * Used only as the context when opening CalculatorDB, so it must stay valid until
     * doInBackground runs.
     */
    public Activity activity;
    private CalculatorDB mCalculatorDB;

    /**
     * メモ：コンストラクタ
     *
     * @param activity
     */
    public AsyncDeleteTask(final Activity activity) {

        this.activity = activity;

    }//AsyncDeleteTask

    /**
     * ＜非同期処理スレッド前処理＞
     *
     * メモ：バックグラウンド処理実行前の処理
     *
     */
    @Override
    protected void onPreExecute() {

    }//onPreExecute

    /**
     * ＜非同期処理スレッド＞
     *
     * メモ：計算結果履歴削除
     *
     */
    @Override
    protected Boolean doInBackground(String... params) {

        // 書き込み可DB
        mCalculatorDB = new CalculatorDB(activity, Constants.iWritable);

        // DB項目
        String[] cols = {"_id", "value"};

        // カーソル作成
        Cursor cursor = mCalculatorDB.query("history", cols, null, null, null, null, null, null);

        int delCount = Constants.HISTORY_SHOW_COUNT;

        // An empty table makes moveToFirst false, so nothing is deleted and only the cursor is
        // closed.
        if (cursor.moveToFirst()) {

            // 削除する範囲を制限
            if(cursor.getCount() > delCount) {
                // 削除する履歴が指定した数を超えていたら削除対象にする
                String limit = "0," + String.valueOf(cursor.getCount() - delCount);

                // Ascending _id order with a limit of offset 0 and count minus delCount picks the
                // surplus rows; e.g. 53 rows with 50 kept gives "0,3", so the three lowest _id
                // rows are deleted.
                Cursor mCursor = mCalculatorDB.query("history", cols, null, null, null, null, "_id ASC", limit);

                if (mCursor.moveToFirst()) {
                    // 一行ずつ読み込み
                    do {
                        String id = mCursor.getString(mCursor.getColumnIndex("_id"));
                        mCalculatorDB.delete("history", id, null, null);
                    } while (mCursor.moveToNext());
                }
                mCursor.close();
            }
        }
        cursor.close();

        // The result is true whether or not anything was deleted, and onPostExecute ignores it.
        return true;
    }//doInBackground

    /**
     * ＜非同期処理スレッド後処理＞
     *
     * メモ：非同期処理スレッド後処理
     *
     */
    @Override
    protected void onPostExecute(Boolean result) {
    }//onPostExecute

}//AsyncDeleteTask
