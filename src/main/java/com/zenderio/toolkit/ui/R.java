package com.zenderio.toolkit.ui;

public final class R {
  private R() {}

  public static final class attr {
    public static int innerThickness = 2130903715;

    public static int max = 2130903923;

    public static int min = 2130903940;

    public static int progressBackground = 2130904084;

    public static int progressBarThickness = 2130904087;

    public static int progressValue = 2130904088;

    public static int progressbarColor = 2130904089;

    public static int roundProgressBar = 2130904118;

    public static int tvv_scaleType = 2130904429;

    public static int underline_color = 2130904438;

    public static int underline_spacing = 2130904439;

    public static int underline_text = 2130904440;

    public static int underline_thickness = 2130904441;

    private attr() {}
  }

  public static final class id {
    public static int center = 2131296379;

    public static int centerBottom = 2131296380;

    public static int centerBottomCrop = 2131296381;

    public static int centerCrop = 2131296382;

    public static int centerInside = 2131296383;

    public static int centerTop = 2131296384;

    public static int centerTopCrop = 2131296385;

    public static int endInside = 2131296593;

    public static int fitCenter = 2131296611;

    public static int fitEnd = 2131296612;

    public static int fitStart = 2131296613;

    public static int fitXY = 2131296615;

    public static int leftBottom = 2131296715;

    public static int leftBottomCrop = 2131296716;

    public static int leftCenter = 2131296717;

    public static int leftCenterCrop = 2131296718;

    public static int leftTop = 2131296720;

    public static int leftTopCrop = 2131296721;

    public static int none = 2131296823;

    public static int rightBottom = 2131296913;

    public static int rightBottomCrop = 2131296914;

    public static int rightCenter = 2131296915;

    public static int rightCenterCrop = 2131296916;

    public static int rightTop = 2131296918;

    public static int rightTopCrop = 2131296919;

    public static int startInside = 2131297013;

    private id() {}
  }

  public static final class styleable {
    public static int[] SimpleCircularProgress = new int[] { 2130903715, 2130903923, 2130903940, 2130904084, 2130904087, 2130904088, 2130904089, 2130904118 };

    public static int SimpleCircularProgress_innerThickness = 0;

    public static int SimpleCircularProgress_max = 1;

    public static int SimpleCircularProgress_min = 2;

    public static int SimpleCircularProgress_progressBackground = 3;

    public static int SimpleCircularProgress_progressBarThickness = 4;

    public static int SimpleCircularProgress_progressValue = 5;

    public static int SimpleCircularProgress_progressbarColor = 6;

    public static int SimpleCircularProgress_roundProgressBar = 7;

    public static int[] TextureVideoView = new int[] { 2130904429 };

    public static int TextureVideoView_tvv_scaleType = 0;

    public static int[] UnderlinedTextView = new int[] { 2130904438, 2130904439, 2130904440, 2130904441 };

    public static int UnderlinedTextView_underline_color = 0;

    public static int UnderlinedTextView_underline_spacing = 1;

    public static int UnderlinedTextView_underline_text = 2;

    public static int UnderlinedTextView_underline_thickness = 3;

    private styleable() {}
  }
}
