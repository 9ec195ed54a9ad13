package unnamed;

/**
 * 继承自 {@link BaseSource}，无额外方法。
 */
public interface BaseHolder extends BaseSource {
}
