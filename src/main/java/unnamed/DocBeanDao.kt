/*
 * Room data access for stored documents: insert, update, delete and paged reads of the table
 * t_docinfo, all suspending.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.solneto.wordeditor.db.entity.DocBean

@Dao
interface DocBeanDao {
    /**
     * Answers the new row's id.
     */
    @Insert
    suspend fun insert(doc: DocBean): Long

    @Update
    suspend fun update(doc: DocBean)

    @Delete
    suspend fun delete(doc: DocBean)

    /**
     * One page of documents in the order they were stored.
     */
    @Query("SELECT * FROM t_docinfo ORDER BY id LIMIT :limit OFFSET :offset")
    suspend fun queryPage(limit: Int, offset: Int): List<DocBean>
}
