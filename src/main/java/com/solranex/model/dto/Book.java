/*
 * Holds one book as delivered by a JSON API and mapped by Gson through the @SerializedName keys:
 * author, co-author, publisher, pricing, counters and flags for the current reader such as liked
 * or purchased. Most members are plain accessors. Several getters build display values: getAuthors
 * joins the author names, getGenres and getPriceString build text, getStatus reports a purchased
 * frozen book as full text, and getTemporaryAccessDiscountString turns a fraction into a
 * percentage. The nested GainedTemporaryAccess parses its date strings with the shared
 * dateTimeFormatterSource, and Publisher feeds its title and authors into getAuthors.
 */
package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class Book {

    /**
     * Shared with GainedTemporaryAccess, which parses its start and end strings with it, so those
     * strings must have the form year-month-day, a space, then 24-hour hours:minutes:seconds.
     */
    public static final DateTimeFormatter dateTimeFormatterSource = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Raw values the status field is compared against; getStatus returns FULL_TEXT_STATUS in place
     * of FROZEN_STATUS once the book is purchased.
     */
    public final static String IN_PROCESS_STATUS = "in_process";
    public final static String FROZEN_STATUS = "frozen";
    public final static String TEASER_STATUS = "teaser";
    public final static String FULL_TEXT_STATUS = "fulltext";

    @SerializedName("author_id")
    @Expose
    private Integer authorId;

    @SerializedName("author_name")
    @Expose
    private String authorName;

    @SerializedName("author_avatar_url")
    @Expose
    private String authorImageUrl;

    @SerializedName("author_books_count")
    @Expose
    private Integer authorBooksCount;

    /**
     * Despite its name this holds the JSON "co_author" value as a string, unlike authorId, which
     * is an Integer.
     */
    @SerializedName("co_author")
    @Expose
    private String coAuthorId;

    @SerializedName("co_author_name")
    @Expose
    private String coAuthorName;

    @SerializedName("co_author_avatar_url")
    @Expose
    private String coAuthorImageUrl;

    @SerializedName("co_author_books_count")
    @Expose
    private Integer coAuthorBooksCount;

    /**
     * Primitive, so a missing "id" key leaves it at 0; it is also the whole hash code.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("cycle_id")
    @Expose
    private String seriesId;
    @SerializedName("cycle_priority")
    @Expose
    private Integer seriesPosition;
    @SerializedName("booktrailer")
    @Expose
    private String bookTrailerUrl;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("pub_id")
    @Expose
    private Integer publisherId;
    @SerializedName("pub_name")
    @Expose
    private String publisherName;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Starts as null and stays null when the JSON has no "genres" key, which getGenres does not
     * allow for.
     */
    @SerializedName("genres")
    @Expose
    private List<BookGenre> bookGenres = null;
    @SerializedName("tags")
    @Expose
    private List<Tag> tags = null;
    @SerializedName("annotation")
    @Expose
    private String annotation;
    @SerializedName("cover")
    @Expose
    private String cover;
    /**
     * Boxed, so it may be null when the key is absent, unlike lastUpdate, which falls back to 0.
     */
    @SerializedName("created_at")
    @Expose
    private Long createdAt;
    @SerializedName("finished_at")
    @Expose
    private Long finishedAt;
    @SerializedName("last_update")
    @Expose
    private long lastUpdate;
    @SerializedName("adult_only")
    @Expose
    private boolean adultOnly;
    @SerializedName("book_active")
    @Expose
    private boolean bookActive;

    @SerializedName("free_chapters")
    @Expose
    private Integer freeChapters;

    @SerializedName("rating")
    @Expose
    private Integer rating;
    @SerializedName("likes")
    @Expose
    private Integer likes;
    @SerializedName("rewards")
    @Expose
    private Integer rewards;

    @SerializedName("views")
    @Expose
    private Integer views;
    @SerializedName("in_libraries")
    @Expose
    private Integer inLibraries;

    @SerializedName("comments")
    @Expose
    private Integer comments;
    @SerializedName("allow_comments")
    @Expose
    private boolean allowComments;
    @SerializedName("total_chr_length")
    @Expose
    private Integer totalChrLength;
    @SerializedName("pages")
    @Expose
    private int pages;
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("blocked")
    @Expose
    private boolean blocked;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("liked")
    @Expose
    private boolean liked;
    @SerializedName("rewarded")
    @Expose
    private Boolean rewarded;

    /**
     * Holds the raw server value; read it through getStatus, which may substitute
     * FULL_TEXT_STATUS.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("hidden")
    @Expose
    private boolean hidden;

    @SerializedName("is_purchased")
    @Expose
    private boolean purchased;

    @SerializedName("lang")
    @Expose
    private String language;

    @SerializedName("selling_frozen")
    @Expose
    private boolean sellingFrozen;

    /**
     * Defaults to false so hasPromo() can unbox it when the JSON omits the key.
     */
    @Deprecated
    @SerializedName("bonus_balance_promocode")
    @Expose
    private Boolean hasPromo = false;

    @SerializedName("tmp_access_sold")
    GainedTemporaryAccess gainedTemporaryAccess;

    @SerializedName("bookTmpAccessDiscount")
    Float temporaryAccessDiscount;

    @SerializedName("has_audio")
    @Expose
    private boolean hasAudio;

    private boolean meWriter;

    @SerializedName("currency_code")
    @Expose
    private String currency;

    @SerializedName("publisher")
    Publisher publisher;

    @SerializedName("text_to_speech_allowed")
    private boolean textToSpeechAllowed;

    /**
     * No-argument constructor for Gson and for callers that fill the object with setters.
     */
    public Book() {}

    /**
     * Two books are equal only when id, lastUpdate, the flags and the listed text, list and
     * counter fields all match. Co-author, series, publisher, language, currency and
     * temporary-access fields are not compared. Nullable fields count as equal when both are null.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Book)) {
            return false;
        }
        Book book = (Book) o;

        if (id != book.id) return false;
        if (lastUpdate != book.lastUpdate) return false;
        if (adultOnly != book.adultOnly) return false;
        if (bookActive != book.bookActive) return false;
        if (pages != book.pages) return false;
        if (blocked != book.blocked) return false;
        if (purchased != book.purchased) return false;
        if (meWriter != book.meWriter) return false;
        if (title != null ? !title.equals(book.title) : book.title != null) return false;
        if (authorId != null ? !authorId.equals(book.authorId) : book.authorId != null)
            return false;
        if (authorName != null ? !authorName.equals(book.authorName) : book.authorName != null)
            return false;
        if (type != null ? !type.equals(book.type) : book.type != null) return false;
        if (bookGenres != null ? !bookGenres.equals(book.bookGenres) : book.bookGenres != null)
            return false;
        if (tags != null ? !tags.equals(book.tags) : book.tags != null)
            return false;
        if (annotation != null ? !annotation.equals(book.annotation) : book.annotation != null)
            return false;
        if (cover != null ? !cover.equals(book.cover) : book.cover != null) return false;
        if (createdAt != null ? !createdAt.equals(book.createdAt) : book.createdAt != null)
            return false;
        if (finishedAt != null ? !finishedAt.equals(book.finishedAt) : book.finishedAt != null)
            return false;
        if (freeChapters != null ? !freeChapters.equals(book.freeChapters) : book.freeChapters != null)
            return false;
        if (rating != null ? !rating.equals(book.rating) : book.rating != null) return false;
        if (likes != null ? !likes.equals(book.likes) : book.likes != null) return false;
        if (rewards != null ? !rewards.equals(book.rewards) : book.rewards != null) return false;
        if (views != null ? !views.equals(book.views) : book.views != null) return false;
        if (inLibraries != null ? !inLibraries.equals(book.inLibraries) : book.inLibraries != null)
            return false;
        if (comments != null ? !comments.equals(book.comments) : book.comments != null)
            return false;
        if (allowComments != book.allowComments) return false;
        if (totalChrLength != null ? !totalChrLength.equals(book.totalChrLength) : book.totalChrLength != null)
            return false;
        if (price != null ? !price.equals(book.price) : book.price != null) return false;
        if (url != null ? !url.equals(book.url) : book.url != null) return false;
        if (book.liked != liked) return false;
        if (rewarded != null ? !rewarded.equals(book.rewarded) : book.rewarded != null)
            return false;
        return status != null ? status.equals(book.status) : book.status == null;
    }

    /**
     * Uses only id, which equals already requires to match, so equal books always share a hash
     * code.
     */
    @Override
    public int hashCode() {
        return id;
    }

    public Boolean getAdultOnly() {
        return adultOnly;
    }

    public Boolean getAllowComments() {
        return allowComments;
    }

    public String getAnnotation() {
        return annotation;
    }

    /**
     * A missing count is reported as 0 rather than null; getCoAuthorBooksCount does the same.
     */
    public Integer getAuthorBooksCount() {
        return authorBooksCount != null ? authorBooksCount : 0;
    }

    /**
     * A missing author id is reported as -1, so callers can test for it without a null check.
     */
    public Integer getAuthorId() {
        return authorId != null ? authorId : -1;
    }

    public String getAuthorImageUrl() {
        return authorImageUrl;
    }

    public String getAuthorName() {
        return authorName;
    }

    /**
     * Joins whichever names are present with ", ". For example, author "A", co-author "B", and a
     * publisher titled "P" with authors "X, Y" give "A, B, P, X, Y". With only the author set, the
     * result is just "A".
     */
    public String getAuthors() {
        StringBuilder authorsStringBuilder = new StringBuilder();
        if (authorName != null && !authorName.isEmpty()) {
            authorsStringBuilder.append(authorName);
        }
        if (coAuthorName != null && !coAuthorName.isEmpty()) {
            authorsStringBuilder.append(", ").append(coAuthorName);
        }
        // The publisher part is added only when its authors string is non-empty; the extra
        // separator is added only when something was already written, so no leading comma comes
        // from this part.
        if (publisher != null && publisher.authors != null && !publisher.authors.isEmpty()) {
            if (authorsStringBuilder.length() > 0) {
                authorsStringBuilder.append(", ");
            }
            authorsStringBuilder.append(publisher.title).append(", ").append(publisher.authors);
        }
        return authorsStringBuilder.toString();
    }

    public List<BookGenre> getBookGenres() {
        return bookGenres;
    }

    public String getBookTrailerUrl() {
        return bookTrailerUrl;
    }

    public Integer getCoAuthorBooksCount() {
        return coAuthorBooksCount != null ? coAuthorBooksCount : 0;
    }

    public String getCoAuthorId() {
        return coAuthorId;
    }

    public String getCoAuthorImageUrl() {
        return coAuthorImageUrl;
    }

    public String getCoAuthorName() {
        return coAuthorName;
    }

    public Integer getComments() {
        return comments;
    }

    public String getCover() {
        return cover;
    }

    /**
     * Unboxes the Long field, so createdAt must have been set by JSON, the constructor or
     * setCreatedAt before this is called.
     */
    public long getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public Long getFinishedAt() {
        return finishedAt;
    }

    public Integer getFreeChapters() {
        return freeChapters;
    }

    public GainedTemporaryAccess getGainedTemporaryAccess() {
        return gainedTemporaryAccess;
    }

    /**
     * Returns the genre names in list order, separated by ", " with no trailing separator. For
     * example, two genres named "G1" and "G2" give "G1, G2", and an empty list gives "". Requires
     * bookGenres to be non-null.
     */
    public String getGenres() {
        StringBuilder genresStringBuilder = new StringBuilder();
        for (int i = 0; i < bookGenres.size(); i++) {
            genresStringBuilder.append(bookGenres.get(i).getName());
            if (i != bookGenres.size() - 1) {
                genresStringBuilder.append(", ");
            }
        }
        return genresStringBuilder.toString();
    }

    public int getId() {
        return id;
    }

    public Integer getInLibraries() {
        return inLibraries;
    }

    public String getLanguage() {
        return language;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public Integer getLikes() {
        return likes;
    }

    public int getPages() {
        return pages;
    }

    public Double getPrice() {
        return price;
    }

    /**
     * Formats the price through String.valueOf. For example, 150.0 becomes "150" after the suffix
     * is stripped, while 99.5 stays "99.5".
     */
    public String getPriceString() {
        String price = String.valueOf(getPrice());
        // whole prices are shown without the ".0" suffix
        if (price.endsWith(".0")) {
            price = price.replaceAll("\\.0", "");
        }
        return price;
    }

    public Publisher getPublisher() {
        return publisher;
    }

    public Integer getPublisherId() {
        return publisherId;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public Integer getRating() {
        return rating;
    }

    public Integer getRewards() {
        return rewards;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public Integer getSeriesPosition() {
        return seriesPosition;
    }

    /**
     * A frozen book that the reader has purchased is reported as FULL_TEXT_STATUS. For example,
     * status "frozen" with purchased true returns "fulltext", and with purchased false returns
     * "frozen"; any other status comes back unchanged, including null.
     */
    public String getStatus() {
        if (status != null && status.equals(FROZEN_STATUS) && purchased) {
            return FULL_TEXT_STATUS;
        } else {
            return status;
        }
    }

    public List<Tag> getTags() {
        return tags;
    }

    public Float getTemporaryAccessDiscount() {
        return temporaryAccessDiscount;
    }

    /**
     * Returns null unless the discount is present and positive, so callers can use null to mean no
     * discount label.
     */
    public String getTemporaryAccessDiscountString() {
        if (temporaryAccessDiscount != null && temporaryAccessDiscount > 0) {
            // Scales the fraction to a percentage and truncates it with the int cast. For example,
            // 0.25 gives "25%" and 0.3 gives "30%"; the default locale sets the digit style.
            return String.format(Locale.getDefault(), "%d%%", (int) (temporaryAccessDiscount * 100));
        } else {
            return null;
        }
    }

    public boolean getTextToSpeechAllowed() { return textToSpeechAllowed; }

    public String getTitle() {
        return title;
    }

    public Integer getTotalChrLength() {
        return totalChrLength;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public Integer getViews() {
        return views;
    }

    /**
     * Unboxes hasPromo, which starts as false, so this returns false when the JSON omitted the
     * key.
     */
    public boolean hasPromo() {
        return hasPromo;
    }

    /**
     * Derived from hidden alone; bookActive is not consulted here and is only compared in equals.
     */
    public boolean isActive() {
        return !hidden;
    }

    public boolean isBlocked() {
        return blocked;
    }

    /**
     * Both the publisher id and name must be present; either one alone does not count.
     */
    public boolean isFromPublisher() {
        return publisherId != null && publisherName != null;
    }

    public boolean isHasAudio() {
        return hasAudio;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isMeWriter() {
        return meWriter;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public Boolean isRewarded() {
        return rewarded;
    }

    public boolean isSellingFrozen() {
        return sellingFrozen;
    }

    /**
     * True only for a purchase by someone other than the book's writer, so a writer's own book is
     * not shown as purchased.
     */
    public boolean isVisiblePurchased() {
        return !isMeWriter() && isPurchased();
    }

    /**
     * The Boolean argument is unboxed into a primitive field, so passing null throws a
     * NullPointerException; setAllowComments and setTextToSpeechAllowed work the same way.
     */
    public void setAdultOnly(Boolean adultOnly) {
        this.adultOnly = adultOnly;
    }

    public void setAllowComments(Boolean allowComments) {
        this.allowComments = allowComments;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public void setAuthorBooksCount(Integer authorBooksCount) {
        this.authorBooksCount = authorBooksCount;
    }

    public void setAuthorId(Integer authorId) {
        this.authorId = authorId;
    }

    public void setAuthorImageUrl(String authorImageUrl) {
        this.authorImageUrl = authorImageUrl;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setBookGenres(List<BookGenre> bookGenres) {
        this.bookGenres = bookGenres;
    }

    public void setBookTrailerUrl(String bookTrailerUrl) {
        this.bookTrailerUrl = bookTrailerUrl;
    }

    public void setCoAuthorBooksCount(Integer coAuthorBooksCount) {
        this.coAuthorBooksCount = coAuthorBooksCount;
    }

    public void setCoAuthorId(String coAuthorId) {
        this.coAuthorId = coAuthorId;
    }

    public void setCoAuthorImageUrl(String coAuthorImageUrl) {
        this.coAuthorImageUrl = coAuthorImageUrl;
    }

    public void setCoAuthorName(String coAuthorName) {
        this.coAuthorName = coAuthorName;
    }

    public void setComments(Integer comments) {
        this.comments = comments;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFinishedAt(Long finishedAt) {
        this.finishedAt = finishedAt;
    }

    public void setFreeChapters(Integer freeChapters) {
        this.freeChapters = freeChapters;
    }

    public void setGainedTemporaryAccess(GainedTemporaryAccess gainedTemporaryAccess) {
        this.gainedTemporaryAccess = gainedTemporaryAccess;
    }

    public void setHasPromo(boolean hasPromo) {
        this.hasPromo = hasPromo;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * The Integer argument is unboxed into the primitive id, so null is not accepted.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setInLibraries(Integer inLibraries) {
        this.inLibraries = inLibraries;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public void setMeWriter(boolean meWriter) {
        this.meWriter = meWriter;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setPublisher(Publisher publisher) {
        this.publisher = publisher;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setRewarded(Boolean rewarded) {
        this.rewarded = rewarded;
    }

    public void setRewards(Integer rewards) {
        this.rewards = rewards;
    }

    public void setSellingFrozen(boolean sellingFrozen) {
        this.sellingFrozen = sellingFrozen;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesPosition(Integer seriesPosition) {
        this.seriesPosition = seriesPosition;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public void setTemporaryAccessDiscount(Float temporaryAccessDiscount) {
        this.temporaryAccessDiscount = temporaryAccessDiscount;
    }

    public void setTextToSpeechAllowed(Boolean textToSpeechAllowed) {
        this.textToSpeechAllowed = textToSpeechAllowed;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalChrLength(Integer totalChrLength) {
        this.totalChrLength = totalChrLength;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setViews(Integer views) {
        this.views = views;
    }

    /**
     * Assigns every field from the matching argument. The Boolean arguments allowComments, liked
     * and textToSpeechAllowed go into primitive fields and are unboxed, so they must be non-null.
     * hasPromo stays boxed and may be null, but hasPromo() would then throw on unboxing.
     */
    public Book(int id, String title, Integer authorId, String authorName, String authorImageUrl, Integer authorBooksCount, String coAuthorId, String coAuthorName, String coAuthorImageUrl, Integer coAuthorBooksCount, String seriesId, Integer seriesPosition,
                String bookTrailerUrl, Integer publisherId, String publisherName, String type, List<BookGenre> bookGenres, List<Tag> tags, String annotation, String cover, Long createdAt, Long finishedAt, long lastUpdate, boolean adultOnly, boolean bookActive, Integer freeChapters,
                Integer rating, Integer likes, Integer rewards, Integer views, Integer inLibraries, Integer comments, Boolean allowComments, Integer totalChrLength, int pages, Double price, boolean blocked, String url, Boolean liked, Boolean rewarded, String status, boolean purchased,
                String language, boolean sellingFrozen, Boolean hasPromo, GainedTemporaryAccess gainedTemporaryAccess, Float temporaryAccessDiscount, boolean meWriter, String currency, Publisher publisher, boolean textToSpeechAllowed) {
        this.id = id;
        this.title = title;
        this.authorId = authorId;
        this.authorName = authorName;
        this.authorImageUrl = authorImageUrl;
        this.authorBooksCount = authorBooksCount;
        this.coAuthorId = coAuthorId;
        this.coAuthorName = coAuthorName;
        this.coAuthorImageUrl = coAuthorImageUrl;
        this.coAuthorBooksCount = coAuthorBooksCount;
        this.seriesId = seriesId;
        this.seriesPosition = seriesPosition;
        this.bookTrailerUrl = bookTrailerUrl;
        this.publisherId = publisherId;
        this.publisherName = publisherName;
        this.type = type;
        this.bookGenres = bookGenres;
        this.tags = tags;
        this.annotation = annotation;
        this.cover = cover;
        this.createdAt = createdAt;
        this.finishedAt = finishedAt;
        this.lastUpdate = lastUpdate;
        this.adultOnly = adultOnly;
        this.bookActive = bookActive;
        this.freeChapters = freeChapters;
        this.rating = rating;
        this.likes = likes;
        this.rewards = rewards;
        this.views = views;
        this.inLibraries = inLibraries;
        this.comments = comments;
        this.allowComments = allowComments;
        this.totalChrLength = totalChrLength;
        this.pages = pages;
        this.price = price;
        this.blocked = blocked;
        this.url = url;
        this.liked = liked;
        this.rewarded = rewarded;
        this.status = status;
        this.purchased = purchased;
        this.language = language;
        this.sellingFrozen = sellingFrozen;
        this.hasPromo = hasPromo;
        this.gainedTemporaryAccess = gainedTemporaryAccess;
        this.temporaryAccessDiscount = temporaryAccessDiscount;
        this.meWriter = meWriter;
        this.currency = currency;
        this.publisher = publisher;
        this.textToSpeechAllowed = textToSpeechAllowed;
    }

    //temporary access
    static public class GainedTemporaryAccess {

        /**
         * Both dates default to "", which LocalDateTime.parse rejects, so the parsing getters and
         * isExpired need real values in the dateTimeFormatterSource pattern.
         */
        @SerializedName("date_start")
        private String startDate = "";

        @SerializedName("date_end")
        private String endDate = "";

        public GainedTemporaryAccess() {}

        public String getEndDate() {
            return endDate;
        }

        /**
         * Parses the end string with the shared formatter on each call; a string not in that
         * pattern throws DateTimeParseException.
         */
        public LocalDateTime getEndDateAsLocalDateTime() {
            return LocalDateTime.parse(getEndDate(), dateTimeFormatterSource);
        }

        public String getStartDate() {
            return startDate;
        }

        public LocalDateTime getStartDateAsLocalDateTime() {
            return LocalDateTime.parse(getStartDate(), dateTimeFormatterSource);
        }

        /**
         * Compares the parsed end time with the current system-clock time in the default zone; an
         * end time equal to now does not count as expired.
         */
        public boolean isExpired() {
            return LocalDateTime.parse(getEndDate(), dateTimeFormatterSource).isBefore(LocalDateTime.now());
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public GainedTemporaryAccess(String startDate, String endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
        }
    }

    /**
     * Publisher block nested in the book JSON; getAuthors reads its title and authors string
     * directly.
     */
    static public class Publisher {

        @SerializedName("publisher_id")
        private String id;

        @SerializedName("publisher_title")
        private String title;

        @SerializedName("publisher_image_url")
        private String imageUrl;

        @SerializedName("authors")
        private String authors;

        public Publisher(String id, String title, String imageUrl, String authors) {
            this.id = id;
            this.title = title;
            this.imageUrl = imageUrl;
            this.authors = authors;
        }

        public String getAuthors() {
            return authors;
        }

        public String getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setAuthors(String authors) {
            this.authors = authors;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
