package com.sj.emoji;

public final class R {
    private R() {
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int emoji_0x1f319 = 0x7f0f00aa;
        public static final int emoji_0x1f31f = 0x7f0f00ab;
        public static final int emoji_0x1f339 = 0x7f0f00ac;
        public static final int emoji_0x1f33b = 0x7f0f00ad;
        public static final int emoji_0x1f341 = 0x7f0f00ae;
        public static final int emoji_0x1f343 = 0x7f0f00af;
        public static final int emoji_0x1f37a = 0x7f0f00b0;
        public static final int emoji_0x1f380 = 0x7f0f00b1;
        public static final int emoji_0x1f381 = 0x7f0f00b2;
        public static final int emoji_0x1f382 = 0x7f0f00b3;
        public static final int emoji_0x1f385 = 0x7f0f00b4;
        public static final int emoji_0x1f3e0 = 0x7f0f00b5;
        public static final int emoji_0x1f431 = 0x7f0f00b6;
        public static final int emoji_0x1f436 = 0x7f0f00b7;
        public static final int emoji_0x1f444 = 0x7f0f00b8;
        public static final int emoji_0x1f446 = 0x7f0f00b9;
        public static final int emoji_0x1f447 = 0x7f0f00ba;
        public static final int emoji_0x1f448 = 0x7f0f00bb;
        public static final int emoji_0x1f449 = 0x7f0f00bc;
        public static final int emoji_0x1f44a = 0x7f0f00bd;
        public static final int emoji_0x1f44c = 0x7f0f00be;
        public static final int emoji_0x1f44d = 0x7f0f00bf;
        public static final int emoji_0x1f44e = 0x7f0f00c0;
        public static final int emoji_0x1f44f = 0x7f0f00c1;
        public static final int emoji_0x1f457 = 0x7f0f00c2;
        public static final int emoji_0x1f466 = 0x7f0f00c3;
        public static final int emoji_0x1f467 = 0x7f0f00c4;
        public static final int emoji_0x1f468 = 0x7f0f00c5;
        public static final int emoji_0x1f469 = 0x7f0f00c6;
        public static final int emoji_0x1f47b = 0x7f0f00c7;
        public static final int emoji_0x1f47f = 0x7f0f00c8;
        public static final int emoji_0x1f48e = 0x7f0f00c9;
        public static final int emoji_0x1f494 = 0x7f0f00ca;
        public static final int emoji_0x1f4a3 = 0x7f0f00cb;
        public static final int emoji_0x1f4aa = 0x7f0f00cc;
        public static final int emoji_0x1f4f1 = 0x7f0f00cd;
        public static final int emoji_0x1f50d = 0x7f0f00ce;
        public static final int emoji_0x1f559 = 0x7f0f00cf;
        public static final int emoji_0x1f601 = 0x7f0f00d0;
        public static final int emoji_0x1f602 = 0x7f0f00d1;
        public static final int emoji_0x1f603 = 0x7f0f00d2;
        public static final int emoji_0x1f604 = 0x7f0f00d3;
        public static final int emoji_0x1f609 = 0x7f0f00d4;
        public static final int emoji_0x1f60a = 0x7f0f00d5;
        public static final int emoji_0x1f60c = 0x7f0f00d6;
        public static final int emoji_0x1f60d = 0x7f0f00d7;
        public static final int emoji_0x1f60f = 0x7f0f00d8;
        public static final int emoji_0x1f612 = 0x7f0f00d9;
        public static final int emoji_0x1f613 = 0x7f0f00da;
        public static final int emoji_0x1f614 = 0x7f0f00db;
        public static final int emoji_0x1f616 = 0x7f0f00dc;
        public static final int emoji_0x1f618 = 0x7f0f00dd;
        public static final int emoji_0x1f61a = 0x7f0f00de;
        public static final int emoji_0x1f61c = 0x7f0f00df;
        public static final int emoji_0x1f61d = 0x7f0f00e0;
        public static final int emoji_0x1f61e = 0x7f0f00e1;
        public static final int emoji_0x1f620 = 0x7f0f00e2;
        public static final int emoji_0x1f621 = 0x7f0f00e3;
        public static final int emoji_0x1f622 = 0x7f0f00e4;
        public static final int emoji_0x1f623 = 0x7f0f00e5;
        public static final int emoji_0x1f625 = 0x7f0f00e6;
        public static final int emoji_0x1f628 = 0x7f0f00e7;
        public static final int emoji_0x1f62a = 0x7f0f00e8;
        public static final int emoji_0x1f62d = 0x7f0f00e9;
        public static final int emoji_0x1f630 = 0x7f0f00ea;
        public static final int emoji_0x1f631 = 0x7f0f00eb;
        public static final int emoji_0x1f632 = 0x7f0f00ec;
        public static final int emoji_0x1f633 = 0x7f0f00ed;
        public static final int emoji_0x1f637 = 0x7f0f00ee;
        public static final int emoji_0x1f64f = 0x7f0f00ef;
        public static final int emoji_0x1f697 = 0x7f0f00f0;
        public static final int emoji_0x2600 = 0x7f0f00f1;
        public static final int emoji_0x2601 = 0x7f0f00f2;
        public static final int emoji_0x2614 = 0x7f0f00f3;
        public static final int emoji_0x2615 = 0x7f0f00f4;
        public static final int emoji_0x26a1 = 0x7f0f00f5;
        public static final int emoji_0x26bd = 0x7f0f00f6;
        public static final int emoji_0x270a = 0x7f0f00f7;
        public static final int emoji_0x270c = 0x7f0f00f8;
        public static final int emoji_0x2764 = 0x7f0f00f9;
    }
}
