package mvp;

/**
 * Presenter层接口
 */

public interface IPresenter {
}
