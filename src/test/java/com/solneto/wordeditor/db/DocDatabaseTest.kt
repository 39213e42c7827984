/*
 * Checks DocDatabase's DAO and MyDocumentViewModel's first page against an in-memory Room database
 * that allows main-thread queries. It is built before each test and closed after, so no rows carry
 * over between tests.
 */
package com.solneto.wordeditor.db

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.solneto.wordeditor.bean.viewmodel.MyDocumentViewModel
import com.solneto.wordeditor.db.entity.DocBean
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DocDatabaseTest {
    private lateinit var db: DocDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DocDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    private fun doc(title: String) = DocBean().apply { this.title = title; path = "/docs/$title.html" }

    @Test
    fun pagesHoldAtMostThePageSizeFromTheOffset() = runBlocking {
        // 25 rows with a page size of 20: the first page holds d0 to d19, and queryPage(20, 20)
        // holds the remaining five.
        repeat(25) { db.docDao().insert(doc("d$it")) }

        val first = MyDocumentViewModel(db).findFirstPage()
        assertEquals(20, first.size)
        assertEquals("d0", first.first().title)

        val second = db.docDao().queryPage(20, 20)
        assertEquals(listOf("d20", "d21", "d22", "d23", "d24"), second.map { it.title })
    }

    @Test
    fun updateAndDeleteFindTheRowByItsId() = runBlocking {
        // insert returns the new row id; the stored row is found by it so update and delete act on
        // that row.
        val id = db.docDao().insert(doc("a")).toInt()
        db.docDao().insert(doc("b"))
        val stored = db.docDao().queryPage(20, 0).first { it.id == id }
        stored.docxPath = "/docs/a_real.docx"
        db.docDao().update(stored)
        assertEquals("/docs/a_real.docx", db.docDao().queryPage(20, 0).first { it.id == id }.docxPath)

        db.docDao().delete(stored)
        // Deleting a leaves only b.
        assertEquals(listOf("b"), db.docDao().queryPage(20, 0).map { it.title })
    }
}
