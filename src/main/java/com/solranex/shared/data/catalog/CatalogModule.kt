/*
 * Dagger module that builds the catalog API from the injected Retrofit and wires remote and local
 * genre sources into a CatalogRepository.
 */
package com.solranex.shared.data.catalog

import com.solranex.model.db.CatalogSQL
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
open class CatalogModule {

    @Provides
    fun provideCatalogApi(retrofit: Retrofit): CatalogApi = retrofit.create(CatalogApi::class.java)

    @Provides
    @Named
    fun provideCatalogRemoteDataSource(catalogApi: CatalogApi): CatalogDataSource {
        return CatalogRemoteDataSource(catalogApi)
    }

    @Provides
    @Named
    fun provideCatalogLocalDataSource(catalogDao: CatalogSQL): CatalogDataSource {
        return CatalogLocalDataSource(catalogDao)
    }

    @Provides
    @Named
    fun provideCatalogRepository(
        catalogRemoteDataSource: CatalogDataSource,
        catalogLocalDataSource: CatalogDataSource
    ): CatalogDataSource {
        // Arguments are positional: remote first, local second. Swapping them would make the
        // repository fetch from the DAO and write into the network source.
        return CatalogRepository(
            catalogRemoteDataSource,
            catalogLocalDataSource
        )

    }
}
