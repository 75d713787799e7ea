package app.catalog

import com.solranex.model.db.CatalogSQL
import com.solranex.shared.data.catalog.CatalogApi
import com.solranex.shared.data.catalog.CatalogDataSource
import com.solranex.shared.data.catalog.CatalogLocalDataSource
import com.solranex.shared.data.catalog.CatalogRemoteDataSource
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

/**
 * The catalog's genres and collections: read from the API, kept in the catalog database, and the
 * merged source that fetches from the first and writes into the second.
 */
@Module
class ApiModule {

    @Provides
    fun provideCatalogApi(retrofit: Retrofit): CatalogApi = retrofit.create(CatalogApi::class.java)

    @Provides
    @Named("catalogRemote")
    fun provideCatalogRemote(api: CatalogApi): CatalogDataSource = CatalogRemoteDataSource(api)

    @Provides
    @Named("catalogLocal")
    fun provideCatalogDao(database: CatalogSQL): CatalogDataSource = CatalogLocalDataSource(database)

    @Provides
    @Named
    fun provideMergedCatalog(@Named("catalogRemote") first: CatalogDataSource, @Named("catalogLocal") second: CatalogDataSource): CatalogDataSource =
        com.solranex.shared.data.catalog.CatalogRepository(first, second)
}
