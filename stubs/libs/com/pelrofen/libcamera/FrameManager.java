// Stand-in for the scanner library's FrameManager (libcamera), which no registry serves.
package com.pelrofen.libcamera;

/**
 * 记录预览中检测到的四边形（预览坐标，左上、右上、右下、左下），判断是否稳定，
 * 并让绘制的框平滑地移向最新位置。
 */
public class FrameManager {
    // 四边形面积小于画面的该比例：文档太小
    private static final float MIN_AREA_RATIO = 0.1f;
    // 相邻两帧角点移动超过画面短边的该比例：不稳定
    private static final float MAX_MOVE_RATIO = 0.05f;

    private final int width;
    private final int height;
    private final LegacyCameraView view;
    private final float[] frame = new float[8];
    private int[] lastEdges;
    private int status = 0;
    private boolean animating = false;

    public FrameManager(int width, int height, LegacyCameraView view) {
        this.width = width;
        this.height = height;
        this.view = view;
    }

    /** 加入一帧检测结果，返回状态：1 稳定，-1 太小，-3 缺角，-10 请保持不动；attack 为检测的附加信息 */
    public synchronized int addFrame(int[] edges, String attack, CameraStatusCallback callback) {
        if (attack != null && isMatchAttack(attack) != 1) {
            status = isMatchAttack(attack);
        } else if (!insideFrame(edges)) {
            status = -3;
        } else if (area(edges) < width * height * MIN_AREA_RATIO) {
            status = -1;
        } else if (lastEdges != null && maxMove(lastEdges, edges) > Math.min(width, height) * MAX_MOVE_RATIO) {
            status = -10;
        } else {
            status = 1;
        }
        if (lastEdges == null) {
            for (int i = 0; i < 8; i++) {
                frame[i] = edges[i];
            }
        }
        lastEdges = edges.clone();
        return status;
    }

    /** 让框向最新检测位置移动一步，并请求重绘 */
    public synchronized void makeSureAnim() {
        if (lastEdges != null) {
            animating = false;
            for (int i = 0; i < 8; i++) {
                float step = (lastEdges[i] - frame[i]) / 2f;
                frame[i] += step;
                if (Math.abs(step) > 1) {
                    animating = true;
                }
            }
        }
        if (view != null) {
            view.requestRender();
        }
    }

    public synchronized float[] getFrame() {
        if (animating) {
            makeSureAnim();
        }
        return frame.clone();
    }

    public synchronized void resetFrame() {
        lastEdges = null;
        status = 0;
        animating = false;
        for (int i = 0; i < 8; i++) {
            frame[i] = 0;
        }
    }

    /** 检测附加信息转为状态码："ok" 或空为 1，其余按 "光斑/翻拍/ps/模糊/不完整" 给出 -5 到 -9 */
    public static int isMatchAttack(String message) {
        if (message == null || message.isEmpty() || "ok".equalsIgnoreCase(message)) {
            return 1;
        }
        if (message.contains("光斑")) return -5;
        if (message.contains("翻拍")) return -6;
        if (message.contains("ps")) return -7;
        if (message.contains("模糊")) return -8;
        if (message.contains("不完整")) return -9;
        return 1;
    }

    private boolean insideFrame(int[] e) {
        for (int i = 0; i < 8; i += 2) {
            if (e[i] < 0 || e[i] > width || e[i + 1] < 0 || e[i + 1] > height) {
                return false;
            }
        }
        return true;
    }

    private static float area(int[] e) {
        float sum = 0;
        for (int i = 0; i < 8; i += 2) {
            int j = (i + 2) % 8;
            sum += (float) e[i] * e[j + 1] - (float) e[j] * e[i + 1];
        }
        return Math.abs(sum) / 2f;
    }

    private static int maxMove(int[] a, int[] b) {
        int max = 0;
        for (int i = 0; i < 8; i++) {
            max = Math.max(max, Math.abs(a[i] - b[i]));
        }
        return max;
    }
}
