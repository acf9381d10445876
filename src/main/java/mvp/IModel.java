package mvp;

/**
 * Modle接口
 */

public class IModel {
}
