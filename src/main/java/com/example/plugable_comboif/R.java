package com.example.plugable_comboif;

public final class R {
	public static final class style {
		public static final int AppBaseTheme = 0x33050000;
		public static final int AppTheme = 0x33050001;
	}
	public static final class string {
		public static final int app_name = 0x33040000;
	}
	public static final class mipmap {
		public static final int ic_launcher = 0x33020000;
	}
	public static final class color {
		public static final int c1 = 0x33030000;
		public static final int c10 = 0x33030001;
		public static final int c11 = 0x33030002;
		public static final int c12 = 0x33030003;
		public static final int c13 = 0x33030004;
		public static final int c14 = 0x33030005;
		public static final int c15 = 0x33030006;
		public static final int c16 = 0x33030007;
		public static final int c17 = 0x33030008;
		public static final int c18 = 0x33030009;
		public static final int c19 = 0x3303000a;
		public static final int c2 = 0x3303000b;
		public static final int c3 = 0x3303000c;
		public static final int c4 = 0x3303000d;
		public static final int c5 = 0x3303000e;
		public static final int c6 = 0x3303000f;
		public static final int c7 = 0x33030010;
		public static final int c8 = 0x33030011;
		public static final int c9 = 0x33030012;
		public static final int colorAccent = 0x33030013;
		public static final int colorPrimary = 0x33030014;
		public static final int colorPrimaryDark = 0x33030015;
	}
	public static final class attr {

	}
}
