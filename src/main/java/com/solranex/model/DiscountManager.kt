/*
 * Holds discounts keyed by book id and persists them as JSON in the default shared preferences.
 * setDiscounts, saveDiscounts and clear each replace or empty the map and then save it. Only
 * @Expose fields are serialized, so dataManager is never stored.
 */
package com.solranex.model

import android.preference.PreferenceManager
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.GsonBuilder
import com.solranex.App
import com.solranex.model.dto.Discount

class DiscountManager(
    var dataManager: DataManager
) {

    @Expose
    @SerializedName("discounts")
    private var discounts: MutableMap<Int, Discount> = linkedMapOf()

    fun getDiscount(bookId: Int): Discount? {
        val discount = discounts[bookId]
        return when {
            discount == null -> null
            // endDate is in seconds: endDate 1700 expires at 1,700,000 ms, and reaching that exact
            // time already counts as expired.
            System.currentTimeMillis() >= discount.endDate * 1000 -> null
            else -> discount
        }
    }

    fun getDiscounts(): List<Discount> {
        return discounts.values.toList()
    }

    fun saveDiscounts(discounts: List<Discount>) {
        setDiscounts(discounts)
    }

    fun clear() {
        discounts.clear()
        save()
    }

    private fun save() {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.instance)
        val json = GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create()
            .toJson(this)
        sharedPreferences
            .edit()
            .putString(
                DiscountManager::class.java.name, json
            )
            .apply()
    }

    fun setDiscounts(newDiscounts: List<Discount>) {
        this.discounts.clear()
        newDiscounts.forEach {
            this.discounts[it.bookId] = it
        }
        save()
    }
}
