package jalrilix

import com.solranex.data.api.features.JalriLixApi

import app.mapper.DefaultMapper

class JalriLixApiDataSource(
    private val jalriLixApi: JalriLixApi,
    private val jalriLixMapper: DefaultMapper
): JalriLixDataSource {
}
