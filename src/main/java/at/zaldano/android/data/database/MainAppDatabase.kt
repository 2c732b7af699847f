/*
 * Declares the one Room database that holds the checklist, favorite program, tracking and
 * seen-popup tables, and hands out a DAO for each; Instant fields are stored through
 * InstantTimeConverter.
 */
package at.zaldano.android.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import at.zaldano.android.data.checklist.Checklist
import at.zaldano.android.data.checklist.ChecklistsDao
import at.zaldano.android.data.popup.PopupDao
import at.zaldano.android.data.popup.SeenPopup
import at.zaldano.android.data.program.LocalFavoriteProgram
import at.zaldano.android.data.program.ProgramDao
import at.zaldano.android.data.tracking.Tracking
import at.zaldano.android.data.tracking.TrackingDao

/**
 * Any change to the columns of these four entities has to raise this version and come with a
 * migration passed to the builder in create; exportSchema false writes no schema file.
 */
@Database(
    entities = [Checklist::class, LocalFavoriteProgram::class, Tracking::class, SeenPopup::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(InstantTimeConverter::class)
abstract class MainAppDatabase : RoomDatabase() {
    abstract fun checklistsDao(): ChecklistsDao
    abstract fun programDao(): ProgramDao
    abstract fun trackingDao(): TrackingDao
    abstract fun popupDao(): PopupDao

    companion object {
        const val NAME = "main_app_database"

        /**
         * Each call builds a new database object over the same file NAME.
         */
        fun create(context: Context): MainAppDatabase =
            Room.databaseBuilder(context, MainAppDatabase::class.java, NAME).build()
    }
}
