/*
 * Dagger bindings for the discount chain: a Retrofit-created API, a remote and a local source, and
 * a caching source built over both plus preference storage.
 */
package app.discount

import com.solranex.model.DiscountManager
import com.solranex.shared.data.discounts.DiscountsApi
import com.solranex.shared.data.prefs.PreferenceStorage
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
open class DiscountsModule {

  @Provides
  fun provideDiscountsApi(retrofit: Retrofit): DiscountsApi =retrofit.create(DiscountsApi::class.java)


  /**
   * Both inner sources bind the same DiscountSource type, so the qualifier names are what let the
   * caching provider receive each one in the right parameter.
   */
  @Provides
  @Named("remoteDiscountSource")
  fun provideRemoteDiscountSource(discountsApi: DiscountsApi):DiscountSource{
    return RemoteDiscountSource(discountsApi)
  }
  @Provides
  @Named("localDiscountSource")
  fun provideLocalDiscountSource(discountsDao: DiscountManager):DiscountSource{
    return LocalDiscountSource(discountsDao)
  }

  @Provides
  @Named
  fun provideCachingDiscountSource(
    @Named("remoteDiscountSource") discountsRemoteDataSource:DiscountSource,
    @Named("localDiscountSource") discountsLocalDataSource:DiscountSource,
    preferenceStorage: PreferenceStorage
  ):DiscountSource{
    return CachingDiscountSource(
      discountsRemoteDataSource, discountsLocalDataSource, preferenceStorage
    )
  }
}
