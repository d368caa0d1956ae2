package unnamed;

/**
 * 傳輸後端接口。
 */
public interface TransportBackend {

    /**
     * 裝飾給定事件。
     *
     * @param event 要裝飾的 {@link EventInternal} 實例
     * @return 裝飾後的 {@link EventInternal} 實例
     */
    EventInternal decorate(EventInternal event);

    /**
     * 將 {@link BackendRequest} 發送到後端。
     *
     * @param request 包含要傳送事件的請求
     * @return 後端返回的 {@link BackendResponse}
     */
    BackendResponse send(BackendRequest request);
}
