/*
 * Starts Koin once per process in Application.onCreate with one module. The module holds a single
 * Room database, a single DAO taken from it, and a ListDataViewModel factory that receives that
 * DAO.
 */
package vic.tools.random.pick.contain

import android.app.Application

import androidx.room.Room

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

import vic.tools.random.pick.contain.mvvm.model.room.AppDatabase

import viewmodel.ListDataViewModel

/**
 * 啟動 Koin：清單資料庫、其 DAO 與 ListDataViewModel。
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(module {
                // The ViewModel and the host's createList/openList query on the main thread.
                single {
                    Room.databaseBuilder(androidContext(), AppDatabase::class.java, "list_data.db")
                        .allowMainThreadQueries()
                        .build()
                }
                // get() resolves the single database above, so every user of the DAO shares one
                // database instance.
                single { get<AppDatabase>().listDataDao() }
                // viewModel gives each owner its own ListDataViewModel, all backed by the same
                // DAO.
                viewModel { ListDataViewModel(get()) }
            })
        }
    }
}
