// Working replacement (stubs/): EpMedia's picture overlay description (kept as data; EpEditor does not burn it in).
package VideoHandle;

public class EpDraw {
    private final String picPath;
    private final int x, y;
    private final float width, height;
    private final boolean animation;
    private float rotate;

    public EpDraw(String picPath, int x, int y, float width, float height, boolean animation) {
        this.picPath = picPath;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.animation = animation;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }
}
