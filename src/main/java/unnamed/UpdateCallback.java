package unnamed;

/**
 * The update prompt's buttons.
 */
public interface UpdateCallback {
    void onOkClicked();

    void onCloseClicked();
}
