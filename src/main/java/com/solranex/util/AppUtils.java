/*
 * Static helpers with no state of their own: date and relative-time text, size and memory
 * formatting, device and network queries, keyboard hiding, whole-file reading and AES-CBC
 * decryption keyed by the current access token. getFormattedAvailableStorage and getFreeMemory
 * pass byte counts through formatFileSize, while getTotalMemory formats kilobytes with its own
 * uppercase units and getTotalRam simply delegates to it. formatRelativeTime and isTablet read
 * resources through the App singleton, so that instance must already exist when they run.
 */
package com.solranex.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.DateUtils;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.appcompat.widget.ContentFrameLayout;

import com.solranex.App;
import com.solranex.R;
import com.solranex.model.api.util.OfflineModeInterceptor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AppUtils {

    /**
     * Formats an epoch-milliseconds value with the given SimpleDateFormat pattern in the default
     * locale and time zone; a null timestamp fails when it is unboxed.
     */
    public static String formatDate(Long timestamp, String formatString) {

        SimpleDateFormat sdf = new SimpleDateFormat(formatString);
        return sdf.format(new Date(timestamp));
    }

    /**
     * Joins with a bare comma and no spaces, e.g. ["a", "b", "c"] gives "a,b,c"; an empty list
     * gives an empty string.
     */
    public static String join(List<String> input) {

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < input.size(); i++) {
            sb.append(input.get(i));
            if (i < input.size() - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Decrypts Base64 text with AES-CBC, using the UTF-8 bytes of the current access token as the
     * key and the first 16 UTF-8 bytes of the same Base64 text as the IV. Any failure is printed
     * and null is returned, including a token whose byte length is not 16, 24 or 32, input shorter
     * than 16 characters, a padding error, or fewer than 16 decrypted bytes.
     */
    public static byte[] decrypt(String secret) {

        byte[] decoded = null;

        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            String osLogin = OfflineModeInterceptor.getAccessToken();

            byte[] encryptionKeyBytes = osLogin.getBytes("UTF-8");

            SecretKeySpec keySpec = new SecretKeySpec(encryptionKeyBytes, "AES");

            byte[] ivBytes = secret.getBytes("UTF-8");

            IvParameterSpec ivSpec = new IvParameterSpec(ivBytes, 0, 16);

            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

            byte[] encryptedBytes = Base64.decode(secret, Base64.DEFAULT);

            // In CBC the IV only alters the first plaintext block, so once that block is cut
            // below, the remaining bytes do not depend on which IV was used.
            byte[] decodedBytes = cipher.doFinal(encryptedBytes);

            // The first decrypted block is dropped
            decoded = Arrays.copyOfRange(decodedBytes, 16, decodedBytes.length);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return decoded;
    }


    /**
     * Same scheme as decrypt but for raw ciphertext: the IV is the first 16 bytes of the
     * ciphertext's Base64 encoding, and the raw bytes themselves are decrypted; failures also give
     * null.
     */
    public static byte[] decryptBytes(byte[] encrypted) {

        byte[] decoded = null;

        try {

            byte[] encodedSecret = Base64.encode(encrypted, Base64.DEFAULT);

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            String osLogin = OfflineModeInterceptor.getAccessToken();

            byte[] encryptionKeyBytes = osLogin.getBytes("UTF-8");

            SecretKeySpec keySpec = new SecretKeySpec(encryptionKeyBytes, "AES");

            IvParameterSpec ivSpec = new IvParameterSpec(encodedSecret, 0, 16);

            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

            byte[] decodedBytes = cipher.doFinal(encrypted);

            // The first decrypted block is dropped
            decoded = Arrays.copyOfRange(decodedBytes, 16, decodedBytes.length);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return decoded;
    }

    /**
     * Converts density-independent units to pixels with 160 dpi as the 1:1 baseline, e.g. 10 at
     * 480 dpi gives 10 × 3 = 30.
     */
    public static float scaleByDensity(float x, Context context) {
        return x * ((float)context.getResources().getDisplayMetrics().densityDpi / 160);
    }
    /**
     * Checks the view itself first, then each parent in turn, returning the first whose id equals
     * resID, or null on reaching a ContentFrameLayout or running out of parents.
     */
    public static View findParentViewById(View view, int resID) {

        if (view == null) {
            return null;
        } else if (view.getClass() == ContentFrameLayout.class) {
            return null;
        } else if (view.getId() == resID) {
            return view;
        }
        return findParentViewById((View)view.getParent(), resID);
    }

    public static String getFormattedAvailableStorage(Context context) {
        return formatFileSize(getAvailableStorageBytes(context));
    }

    /**
     * Free bytes on the data partition as available blocks times block size, e.g. 1,000,000 blocks
     * of 4096 bytes give 4,096,000,000, which formatFileSize shows as "3.81 Gb". Both branches
     * read the same StatFs values.
     */
    private static long getAvailableStorageBytes(Context context) {

        long availableBlocks;
        long blockSize;
        if (!AppUtils.isDebuggable(context)) {
            StatFs stat = new StatFs(Environment.getDataDirectory().getAbsolutePath());
            availableBlocks = stat.getAvailableBlocksLong();
            blockSize = stat.getBlockSizeLong();
        } else {
            StatFs stat = new StatFs(Environment.getDataDirectory().getAbsolutePath());
            availableBlocks = stat.getAvailableBlocksLong();
            blockSize = stat.getBlockSizeLong();
        }
        return availableBlocks * blockSize;
    }

    /**
     * Age in whole years from a birth date given in epoch seconds, hence the multiplication by
     * 1000; a null or future birth date gives 0.
     */
    public static int getAgeInYears(Long birthDate) {

        if (birthDate == null) {
            return 0;
        } else {
            Calendar today = Calendar.getInstance();
            Calendar dob = Calendar.getInstance();

            dob.setTime(new Date(birthDate * 1000));

            if (dob.after(today)) {
                return 0;
            }
            int year1 = today.get(Calendar.YEAR);
            int year2 = dob.get(Calendar.YEAR);
            // The year difference drops by one while this year's birthday is still ahead: 30
            // calendar years apart, born on day 20 of the current month, and today is day 10, so
            // the result is 29.
            int age = year1 - year2;
            int month1 = today.get(Calendar.MONTH);
            int month2 = dob.get(Calendar.MONTH);
            if (month2 > month1) {
                age--;
            } else if (month1 == month2) {
                int day1 = today.get(Calendar.DAY_OF_MONTH);
                int day2 = dob.get(Calendar.DAY_OF_MONTH);
                if (day2 > day1) {
                    age--;
                }
            }
            return age;
        }
    }

    /**
     * Reads the WebView's user agent and returns the number after the last "Chrome/" or
     * "Chromium/" match, which is the major version since the digit run stops at the first dot; 0
     * when nothing matches.
     */
    public static int getChromeVersion(WebView webView) {

        String agent = webView.getSettings().getUserAgentString();
        Pattern pattern = Pattern.compile("Chrom(e|ium)/([0-9]+).");

        Matcher m = pattern.matcher(agent);

        int version = 0;
        while(m.find()) {
            version = Integer.parseInt(m.group(2));
        }
        return version;
    }

    /**
     * Uses the model alone when it already starts with the manufacturer name, so the name is not
     * shown twice; otherwise joins them with a space.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return model;
        } else {
            return manufacturer + " " + model;
        }
    }

    /**
     * Type name reported by the active NetworkInfo, or "NONE" when the device has no active
     * network.
     */
    public static String getNetworkTypeName(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        String networkType = "NONE";
        if (networkInfo != null) {
            networkType = networkInfo.getTypeName();
        }
        return networkType;
    }

    /**
     * Relative label for an epoch-milliseconds time: more than two days ago gives "dd MMM", one to
     * two days the localized "yesterday" (exactly 48 hours still counts), at least an hour a
     * rounded-up hour count, and anything shorter a rounded-up minute count.
     */
    public static String formatRelativeTime(Long timestamp) {

        // Kept as a double so the divisions below retain fractions for Math.ceil.
        double diff = System.currentTimeMillis() - timestamp;
        if (diff > 2 * DateUtils.DAY_IN_MILLIS) {
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM");
            return formatter.format(new Date(timestamp));
        } else if (diff >= 1 * DateUtils.DAY_IN_MILLIS) {
            return App.getInstance()
                    .getLocalizedContext()
                    .getString(R.string.yesterday);
        } else if (diff >= 1 * DateUtils.HOUR_IN_MILLIS) {
            // Counts round up, e.g. 90 minutes gives ceil(1.5) = 2 hours and 30 seconds gives 1
            // minute; the number is inserted as a string into the localized format.
            return String.format(App.getInstance().getLocalizedContext().getString(R.string.hours_ago), String.valueOf((int)Math.ceil(diff / DateUtils.HOUR_IN_MILLIS)));
        } else {
            return String.format(App.getInstance().getLocalizedContext().getString(R.string.minutes_ago), String.valueOf((int)Math.ceil(diff / DateUtils.MINUTE_IN_MILLIS)));
        }
    }

    /** Total RAM, as getTotalMemory() formats it. */
    public static String getTotalRam() {
        return getTotalMemory();
    }

    /** RAM still available to apps, e.g. "1.5 Gb". */
    public static String getFreeMemory(Context context) {
        // getMemoryInfo fills this object in place, and availMem is a byte count, which is what
        // formatFileSize expects.
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        return formatFileSize(memoryInfo.availMem);
    }

    /**
     * The request signature sent with a user token: the MD5 hex of device id, secret and token
     * joined in that order.
     */
    public static String buildSignature(String deviceId, String secret, String token) {
        return Md5Utils.md5(deviceId + secret + token);
    }

    /**
     * Reads the first line of /proc/meminfo, takes its last run of digits as a kilobyte count, and
     * formats it in the largest unit whose value exceeds 1, with at most two decimals. An
     * IOException is printed and an empty string is returned.
     */
    public static String getTotalMemory() {

        String[] unidades = { "KB", "MB", "GB", "TB" };
        String tamanhoRam = "";
        double mem = 0.0;

        DecimalFormat df = new DecimalFormat("#.##");

        try {
            RandomAccessFile reader = new RandomAccessFile("/proc/meminfo", "r");
            String load = reader.readLine();

            Pattern p = Pattern.compile("(\\d+)");

            Matcher m = p.matcher(load);
            String value = "";

            while (m.find()) {
                value = m.group(1);
            }
            reader.close();

            mem = Double.parseDouble(value);
            // Example: 3,900,000 kB gives 3808.59 MB and 3.72 GB; tb is below 1 and gb is above,
            // so the result is "3.72 GB".
            double mb = mem / 1024.0;
            double gb = mem / 1048576.0;
            double tb = mem / 1073741824.0;

            if (tb > 1) {
                tamanhoRam = df.format(tb).concat(" " + unidades[3]);
            } else if (gb > 1) {
                tamanhoRam = df.format(gb).concat(" " + unidades[2]);
            } else if (mb > 1) {
                tamanhoRam = df.format(mb).concat(" " + unidades[1]);
            } else {
                tamanhoRam = df.format(mem).concat(" " + unidades[0]);
            }

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return tamanhoRam;
    }

    /**
     * Today's local midnight in epoch seconds: formatting now as yyyyMMdd and parsing it back
     * drops the time of day. Returns 0 if the parse fails.
     */
    public static long getTodayStartTimestamp() {

        long timeStamp = 0;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            String midnight = format.format(new Date());
            timeStamp = format.parse(midnight).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeStamp / 1000;
    }

    /**
     * Hides the soft keyboard through the focused view's window token; does nothing when no view
     * has focus.
     */
    public static void hideKeyboard(Activity activity) {

        View v = activity.getCurrentFocus();

        if (v != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Same as hideKeyboard for an explicit view; a null view does nothing.
     */
    public static void hideKeyboardForView(View v) {

        if (v != null) {
            InputMethodManager imm =(InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * True as soon as any one of these Build-field checks matches.
     */
    public static boolean isEmulator() {
        return (Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT));
    }

    /**
     * True when the installed package has FLAG_DEBUGGABLE set; false if its package info cannot be
     * found.
     */
    public static boolean isDebuggable(Context context) {

        PackageManager packageManager = context.getPackageManager();
        boolean debuggable = false;
        try {
            ApplicationInfo appinfo = packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo;
            debuggable = (0 != (appinfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (PackageManager.NameNotFoundException e) {

        }
        return debuggable;
    }

    /**
     * True whenever ConnectivityManager reports any active network, the same lookup
     * getNetworkTypeName uses.
     */
    public static boolean isNetworkAvailable(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null ? true : false;
    }

    /**
     * Reads a boolean resource, so the answer follows whichever resource set Android selects for
     * the current configuration.
     */
    public static boolean isTablet() {
        return App.getInstance().getResources().getBoolean(R.bool.isTablet);
    }

    public static boolean toBoolean(int n) {
        return n != 0;
    }

    /**
     * Reads the whole file into memory in 4 KB chunks until read returns -1. Errors from opening
     * or reading reach the caller, while errors from closing either stream are ignored.
     */
    public static byte[] readFileBytes(File file) throws IOException {
        ByteArrayOutputStream inStream = null;
        InputStream inputStream = null;
        try {
            int bufferSize = 1024 * 4;
            byte[] buffer = new byte[bufferSize];
            int n;
            inStream = new ByteArrayOutputStream();
            inputStream = new FileInputStream(file);
            while ((n = inputStream.read(buffer)) != -1)
                inStream.write(buffer, 0, n);
            return inStream.toByteArray();
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                }
            }

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Scales by powers of 1024 and shows at most two decimals with the suffixes byte, Kb, Mb, Gb,
     * Tb, Pb and Eb, e.g. 1536 gives "1.5 Kb"; negative sizes fall into the byte branch.
     */
    public static String formatFileSize(long sizeInBytes) {
        if (sizeInBytes < 1024) {
            return new DecimalFormat("#.##").format(sizeInBytes) + " byte";
        } else if (sizeInBytes >= 1024 && sizeInBytes < 1048576) {
            return new DecimalFormat("#.##").format((double) sizeInBytes / 1024) + " Kb";
        } else if (sizeInBytes >= 1048576 && sizeInBytes < 1073741824) {
            return new DecimalFormat("#.##").format((double) sizeInBytes / 1048576) + " Mb";
        } else if (sizeInBytes >= 1073741824 && sizeInBytes < 1099511627776L) {
            return new DecimalFormat("#.##").format((double) sizeInBytes / 1073741824) + " Gb";
        } else if (sizeInBytes >= 1099511627776L && sizeInBytes < 1125899906842624L) {
            return new DecimalFormat("#.##").format((double) sizeInBytes / 1099511627776L) + " Tb";
        } else if (sizeInBytes >= 1125899906842624L && sizeInBytes < 1152921504606846976L) {
            return new DecimalFormat("#.##").format((double) sizeInBytes / 1125899906842624L) + " Pb";
        } else if (sizeInBytes >= 1152921504606846976L) {
            return new DecimalFormat("#.##").format((double) sizeInBytes / 1152921504606846976L) + " Eb";
        } else {
            return "???";
        }
    }

}
