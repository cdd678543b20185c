package app.util;

/**
 * Description:
 * <p>间距线设置：每个 item 四边同样的间距（px），dp2px 做单位换算；即 {@link SpaceItemDecoration}<p/>
 */
public class SpacingItemDecoration extends SpaceItemDecoration {

    public SpacingItemDecoration(int top, int bottom, int left, int right) {
        super(top, bottom, left, right);
    }

    /**
     * 单位转换工具 单位dp   转像素px
     */
    public static int dp2px(int dp) {
        return SpaceItemDecoration.dp2px((float) dp);
    }
}
