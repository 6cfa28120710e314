package ads.client.internal;

public interface EventListener {
    void onEvent(AdErrorParcel adErrorParcel);
}
