package database;

import android.content.Context;

import androidx.room.Room;

import wms54.android.local.database.LocalDatabase;

public final class LocalDatabaseProvider {

  /**
   * Builds the app's cache database. Room finds the generated LocalDatabase_Impl beside
   * LocalDatabase; a file of an older schema version is dropped and recreated, as there are no
   * migrations.
   */
  public static LocalDatabase provideLocalDatabase(Context context) {
    return Room.databaseBuilder(context, LocalDatabase.class, "local_database")
        .fallbackToDestructiveMigration()
        .build();
  }
}
