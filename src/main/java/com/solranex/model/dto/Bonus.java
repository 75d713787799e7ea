/*
 * Describes a bonus offer read from JSON: an amount and currency, display texts, an availability
 * flag, an optional book id and a kind from the Type enum. Type ties its constants to JSON strings
 * and picks a library bonus kind from a language code. OnReceiveResult carries the status and
 * message that come back when a bonus is received. equals and hashCode compare every field, so two
 * bonuses with the same values count as equal.
 */
package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bonus {

    public enum OnReceiveResultStatus {
        @SerializedName("fail") ERROR("fail"),
        @SerializedName("success") SUCCESS("success");

        private final String value;

        OnReceiveResultStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Declared as a non-static inner class, so each instance is tied to an enclosing Bonus object.
     */
    public class OnReceiveResult {
        @SerializedName("status")
        private OnReceiveResultStatus status = OnReceiveResultStatus.SUCCESS;

        @SerializedName("message")
        private String message = "";


        public OnReceiveResultStatus getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }
    }

    public enum Type {
        @SerializedName("es_library_bonus") LIBRARY_BONUS_FOR_SPANISH_VERSION("es_library_bonus"),
        @SerializedName("en_library_bonus") LIBRARY_BONUS_FOR_ENGLISH_VERSION("en_library_bonus"),
        @SerializedName("es_bonus") LIBRARY_BONUS_FOR_RUSSIAN_VERSION("ru_bonus"),
        @SerializedName("en_library_bonus") LIBRARY_BONUS_FOR_UKRAINIAN_VERSION("uk_library_bonus"),
        @SerializedName("book_bonus") FOR_BOOK("book_bonus");

        private final String value;

        Type(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns null for a null language and for any code other than "en" or "es". For example,
         * "en" yields LIBRARY_BONUS_FOR_ENGLISH_VERSION, while "ru" or "uk" falls through to null.
         */
        public static Type getLibraryBonusTypeWithLanguage(Language lang) {
            if (lang == null) {
                return null;
            }
            switch (lang.getCode()) {
                case "en":
                    return LIBRARY_BONUS_FOR_ENGLISH_VERSION;
                case "es":
                    return LIBRARY_BONUS_FOR_SPANISH_VERSION;
            }
            return null;
        }
    }

    @SerializedName("amount")
    @Expose
    private Float moneyAmount = 0.0f;
    @SerializedName("currency")
    @Expose
    private String moneyCurrency = "USD";
    @SerializedName("description")
    @Expose
    private String description = "";
    @SerializedName("buttonText")
    @Expose
    private String buttonText = "";
    private Integer bookId;
    @SerializedName("isAvailable")
    @Expose
    private Boolean available = false;
    private Type type = Type.FOR_BOOK;

    public float getMoneyAmount() {
        return moneyAmount;
    }

    public void setMoneyAmount(float moneyAmount) {
        this.moneyAmount = moneyAmount;
    }

    public String getMoneyCurrency() {
        return moneyCurrency;
    }

    public void setMoneyCurrency(String moneyCurrency) {
        this.moneyCurrency = moneyCurrency;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public Integer getBookId() {
        return bookId;
    }

    public void setBookId(Integer bookId) {
        this.bookId = bookId;
    }

    public Boolean isAvailable() {
        return available;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        // Compares exact classes, so a subclass instance never equals a plain Bonus, even with
        // identical fields.
        if (o == null || Bonus.class != o.getClass()) return false;

        Bonus bonus = (Bonus) o;

        // Amounts are compared as primitive floats with no tolerance, so any difference in value
        // makes the bonuses unequal.
        if (getMoneyAmount() != bonus.getMoneyAmount()) return false;
        if (!getMoneyCurrency().equals(bonus.getMoneyCurrency())) return false;
        if (!getDescription().equals(bonus.getDescription())) return false;
        if (!buttonText.equals(bonus.buttonText)) return false;
        if (!available.equals(bonus.available)) return false;
        if (getType() != bonus.getType()) return false;
        // A null bookId matches only another null bookId.
        return getBookId() != null ? getBookId().equals(bonus.getBookId()) : bonus.getBookId() == null;
    }

    @Override
    public int hashCode() {
        // The cast binds before the multiply, so the amount is truncated to an int first. For
        // example, 2.5 and 2.9 both contribute 2 * 31 = 62. Equal amounts still give equal hashes,
        // which keeps this consistent with equals.
        int result = (int) getMoneyAmount() * 31 + getMoneyCurrency().hashCode();
        result = 31 * result + getDescription().hashCode();
        result = 31 * result + buttonText.hashCode();
        result = 31 * result + available.hashCode();
        result = 31 * result + getType().hashCode();
        // A null bookId adds 0, matching how equals treats null.
        result = 31 * result + (getBookId() != null ? getBookId().hashCode() : 0);
        return result;
    }
}
