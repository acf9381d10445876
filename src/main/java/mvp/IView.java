package mvp;

/**
 * 与界面相关的接口，在Activity中实现，在Presenter中调用
 */

public interface IView<T> {

}
