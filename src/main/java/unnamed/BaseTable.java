package unnamed;

import android.content.Context;

import java.util.List;

/**
 * 数据库表的基类
 *
 * @param <T> 任意实体类
 */
abstract class BaseTable<T> {
    //与数据库交互的帮助类
    protected DatabaseHelper db;


    /**
     * 获取表名
     *
     * @return String
     */
    public abstract String getTableName();

    /**
     * 查询表中存在的数据
     */
    public abstract List<T> query(String selection, String[] selectionArgs, String userId, int limit);


    /**
     * 构造函数
     *
     * @param context 上下文
     */
    protected BaseTable(Context context) {
        db = DatabaseHelper.getInstance(context);
    }

    /**
     * 获取当前的数据库的版本
     *
     * @return int
     */
    private static int getVersion() {
        return 1;
    }

    /**
     * 获取前count条数据
     *
     * @param count 条目数
     * @return List<T>
     */
    public List<T> listLimit(int count) {

        getVersion();
        return query(null, null, StringDecoder.decode(StringHelper.decode("")), count);
    }


    /**
     * 删除数据，主键判断
     */
    synchronized boolean deleteById(long id) {
        if (id < 0) {
            return false;
        } else {
            // 删除所选记录
            return db.delete(getTableName(), StringDecoder.decode(StringHelper.decode("")), new String[]{"" + id}) > 0;
        }

    }

}
