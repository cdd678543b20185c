/*
 * Static helpers that size price text with spans, round or truncate money values through
 * BigDecimal, and convert dp to pixels. They also read the app's version name, hide the soft
 * keyboard, write to the clipboard, test or delete files, and check or clean input strings against
 * the shared patterns. The methods keep no state between calls. All three price-span entry points
 * run buildPriceSpan, and both strip methods run the same code-point loop.
 */
package app.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

import app.config.BuildConfig;

/**
 * Description:
 * <p>应用常用工具：价格格式与样式、键盘、剪贴板、版本号、文件、输入校验<p/>
 */
public class AppUtils {

    /**
     * 中国大陆手机号：11 位，1 开头，第二位 3-9。
     */
    public static final Pattern MOBILE_NUMBER = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 只含字母和数字，且两者都至少有一个。
     */
    public static final Pattern LETTERS_AND_DIGITS = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]+$");

    /**
     * 含小数点的数，例如 "7.5折" 中的 "7.5"。
     */
    public static final Pattern DECIMAL = Pattern.compile("\\d+\\.\\d+");

    /**
     * Private, so the class only offers static helpers and is not instantiated from outside.
     */
    private AppUtils() {
    }

    /**
     * 价格样式：整数部分用 largeSp 字号，货币符号和小数部分用 smallSp 字号。
     * 例如 "￥12.50" 中 "12" 大、"￥" 和 ".50" 小。
     *
     * @param context 上下文
     * @param text    价格文本（可带 "￥"）
     * @param smallSp 符号和小数部分字号（sp）
     * @param largeSp 整数部分字号（sp）
     */
    public static CharSequence buildPriceSpan(Context context, String text, int smallSp, int largeSp) {
        // A null text gives an empty string instead of a span, so the result can still go straight
        // to setText.
        if (text == null) {
            return "";
        }
        SpannableString span = new SpannableString(text);
        int start = 0;
        // Skips the leading non-digits, such as the currency sign in "￥12.50", so start lands on
        // the first digit at index 1. A text with no digit at all leaves start at its length.
        while (start < text.length() && !Character.isDigit(text.charAt(start))) {
            start++;
        }
        int end = start;
        // Only the first run of digits counts as the integer part. For "￥12.50", end stops at the
        // dot (index 3), so the later "50" stays in the small range.
        while (end < text.length() && Character.isDigit(text.charAt(end))) {
            end++;
        }
        // Each of the three ranges is spanned only when it is non-empty, and the true flag gives
        // the sizes in density-independent pixels. A digit-free text gets one small span over the
        // whole string, and an empty text gets none.
        if (start > 0) {
            span.setSpan(new AbsoluteSizeSpan(smallSp, true), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (end > start) {
            span.setSpan(new AbsoluteSizeSpan(largeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (end < text.length()) {
            span.setSpan(new AbsoluteSizeSpan(smallSp, true), end, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * 折扣价样式，与 {@link #buildPriceSpan} 相同。
     */
    public static CharSequence buildDiscountSpan(Context context, String text, int smallSp, int largeSp) {
        return buildPriceSpan(context, text, smallSp, largeSp);
    }

    /**
     * 价格样式，与 {@link #buildPriceSpan} 相同。
     */
    public static CharSequence formatPrice(Context context, String text, int smallSp, int largeSp) {
        return buildPriceSpan(context, text, smallSp, largeSp);
    }

    /**
     * 金额保留两位小数（四舍五入）并去掉末尾的 0，例如 10.0 得 "10"，9.90 得 "9.9"。
     */
    public static String formatPrice(double price) {
        // BigDecimal.valueOf goes through Double.toString, so 2.675 rounds half-up to 2.68 instead
        // of following its binary value. stripTrailingZeros turns 2.60 into 2.6, and toPlainString
        // prints 100.00 as "100" rather than "1E+2".
        return BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * 保留两位小数（四舍五入），例如 12.5 得 "12.50"。
     */
    public static String formatToTwoDecimals(double value) {
        // Trailing zeros stay, so 3.0 gives "3.00".
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 保留两位小数（四舍五入），按 float 的十进制写法计算，例如 0.85F 得 "0.85"。
     */
    public static String formatToTwoDecimals(float value) {
        // Float.toString gives the float's short decimal form before rounding, so 0.125F becomes
        // "0.13".
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 截断到两位小数（不四舍五入），例如 12.349 得 12.34。
     *
     * @param pattern 为空时按两位小数截断；否则按此 DecimalFormat 格式截断
     */
    public static double truncateToTwoDecimals(double value, String pattern) {
        // A null or empty pattern takes the BigDecimal path. DOWN cuts toward zero, so 12.349
        // gives 12.34 and -1.239 gives -1.23.
        if (TextUtils.isEmpty(pattern)) {
            return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.DOWN).doubleValue();
        }
        // With a pattern, the pattern sets the digit count: "0.0" turns 5.67 into the text "5.6",
        // which is then parsed back into a double.
        DecimalFormat format = new DecimalFormat(pattern);
        format.setRoundingMode(RoundingMode.DOWN);
        return Double.parseDouble(format.format(value));
    }

    /**
     * 去掉数字末尾多余的 0，例如 "8.0" 得 "8"，"7.50" 得 "7.5"；不是数字时原样返回，null 得 ""。
     */
    public static String trimTrailingZeros(String number) {
        if (number == null) {
            return "";
        }
        try {
            // trim lets " 8.0 " through as "8". Unparsable text such as "8折" reaches the catch and
            // comes back as given, untrimmed.
            return new BigDecimal(number.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * dp 转 px（四舍五入）。
     */
    public static int dpToPx(Context context, float dp) {
        // applyDimension multiplies by the display density, and adding 0.5 before the cast rounds
        // the result. For example, 10 dp at density 2.75 is 27.5 px, which becomes 28.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /**
     * 状态栏高度（px），取不到时为 0。
     */
    public static int getStatusBarHeight(Activity activity) {
        return ScreenUtils.getStatusBarHeight(activity);
    }

    /**
     * 应用版本名，例如 "3.7.20"；包信息里没有时用 BuildConfig.VERSION_NAME。
     */
    public static String getVersionName(Context context) {
        try {
            // Flags 0 asks only for the base package info of this app. A missing package or a null
            // versionName falls through to the BuildConfig value.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info.versionName != null) {
                return info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // 取不到时用默认版本名
        }
        return BuildConfig.VERSION_NAME;
    }

    /**
     * 收起软键盘（按这个 view 的窗口）。
     */
    public static void hideKeyboard(View view) {
        // The window token, not the view itself, selects which input gets closed, so any view of
        // the same window serves.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 收起软键盘（按当前获得焦点的 view，没有时按 decorView）。
     */
    public static void hideKeyboard(Activity activity) {
        // The focused view is tried first. The decor view is the fallback because it belongs to
        // the activity's window, so it still supplies a window token when nothing has focus.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(view);
    }

    /**
     * 复制文本到剪贴板。
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // "text" is only the clip's label. The given text is stored as plain text and replaces
            // the current primary clip.
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    public static boolean fileExists(String path) {
        // A null path gives false without creating a File.
        return path != null && new File(path).exists();
    }

    /**
     * 删除文件，成功返回 true。
     */
    public static boolean deleteFile(String path) {
        // File.delete reports failure as false, so a missing file and a null path both give false.
        return path != null && new File(path).delete();
    }

    /**
     * null、空串或只有空白时为 true。
     */
    public static boolean isEmpty(String text) {
        // trim removes only characters up to U+0020, so "  " counts as empty but a full-width
        // space does not.
        return text == null || text.trim().isEmpty();
    }

    /**
     * 文本中含小数（例如 "7.5折"）时为 true，"8折" 为 false。
     */
    public static boolean isDecimal(String text) {
        // find searches anywhere in the text, so "x7.5y" counts, while "7." has no digit after the
        // dot and does not.
        return text != null && DECIMAL.matcher(text).find();
    }

    /**
     * 只由字母和数字组成且两者都有时为 true，例如 "abc123" 为 true，"abcdef"、"123456"、"abc 123" 为 false。
     */
    public static boolean isAlphanumeric(String text) {
        // matches must cover the whole text. Letters are ASCII A-Z and a-z only, so a text
        // containing a Chinese character gives false.
        return text != null && LETTERS_AND_DIGITS.matcher(text).matches();
    }

    /**
     * 中国大陆 11 位手机号时为 true，例如 "13800138000"。
     */
    public static boolean isMobileNumber(String phone) {
        // The pattern is anchored and matches covers the whole string, so "+8613800138000" or a
        // number written with spaces gives false.
        return phone != null && MOBILE_NUMBER.matcher(phone).matches();
    }

    /**
     * 去掉字母、数字（含汉字）以外的字符：空格、标点、符号和表情。
     */
    public static String stripNonLetters(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text.length());
        // Steps by code point instead of by char, so a surrogate pair such as an emoji is tested
        // and dropped as one character, not as two halves. Chinese characters count as letters and
        // are kept, and "a b,1" becomes "ab1".
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            if (Character.isLetterOrDigit(cp)) {
                builder.appendCodePoint(cp);
            }
            i += Character.charCount(cp);
        }
        return builder.toString();
    }

    /**
     * 去掉字母、数字（含汉字）以外的字符，与 {@link #stripNonLetters} 相同。
     */
    public static String stripNonAlphanumeric(String text) {
        return stripNonLetters(text);
    }
}
