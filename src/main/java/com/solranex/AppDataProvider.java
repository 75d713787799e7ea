package com.solranex;

import com.google.gson.Gson;
import com.solranex.model.dto.Language;
import com.solranex.model.dto.Widget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's fixed data: the API address, the countries a phone number may come from, the languages
 * by code and the widgets the reader shows between chapters.
 */
@Singleton
public class AppDataProvider {

    /** The widget whose books are picked for the reader. */
    public static final String RECOMMENDED_WIDGET_TYPE = "ADV_RECOMMENDED";

    @Inject
    public AppDataProvider() {
    }

    /** The API base URL, ending in '/'; a setting of the build (see BuildConfig). */
    public static String getBaseUrl() {
        return BuildConfig.BASE_URL;
    }

    /** ISO codes of the countries sign-up accepts phone numbers from, the default first. */
    public List<String> getCountryCodes() {
        return new ArrayList<>(Arrays.asList(App.getInstance().getResources().getStringArray(R.array.sign_up_country_codes)));
    }

    /** The language with this code, named in English and in itself. */
    public Language getLanguageByCode(String code) {
        return Language.forLanguageCode(code);
    }

    /** The widgets of the reader's advert pages, the recommended one among them. */
    public List<Widget> getWidgets() {
        List<Widget> widgets = new ArrayList<>();
        widgets.add(getRecommendedWidget());
        return widgets;
    }

    /** An empty widget of the recommended type, to be filled with the books picked for a reader. */
    public Widget getRecommendedWidget() {
        String json = "{\"type\":\"" + RECOMMENDED_WIDGET_TYPE + "\",\"name\":"
                + new Gson().toJson(App.getInstance().getString(R.string.reader_recommended_widget_title))
                + ",\"books\":[]}";
        return new Gson().fromJson(json, Widget.class);
    }
}
