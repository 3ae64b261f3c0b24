package aldemex.forest.run.spider.lion.lycan.gorilla.gamelon;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
