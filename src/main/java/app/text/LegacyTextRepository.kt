/*
 * Repository that passes every text request straight to its single injected data source.
 */
package app.text

import javax.inject.Inject

class LegacyTextRepository @Inject constructor(
    private val legacyDataSource: TextDataSource,
) : TextRepository {
    override fun getText(id: Int): TextEntity {
        return legacyDataSource.getText(id)
    }
}
