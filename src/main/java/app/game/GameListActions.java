/*
 * Thirteen fixed DeepLinkRoute constants, ENTRY_1 to ENTRY_13, each a separate instance built once
 * when the class initializes. The class declares no fields and no equals of its own, so the
 * constants carry no data and are told apart by reference unless DeepLinkRoute defines equality.
 */
package app.game;

public final class GameListActions extends DeepLinkRoute {
    /**
     * Declarations appear in text order (1, 10 to 13, then 2 to 9), but they only reserve the
     * names; the static block below sets the creation order.
     */
    public static final GameListActions ENTRY_1;
    public static final GameListActions ENTRY_10;
    public static final GameListActions ENTRY_11;
    public static final GameListActions ENTRY_12;
    public static final GameListActions ENTRY_13;
    public static final GameListActions ENTRY_2;
    public static final GameListActions ENTRY_3;
    public static final GameListActions ENTRY_4;
    public static final GameListActions ENTRY_5;
    public static final GameListActions ENTRY_6;
    public static final GameListActions ENTRY_7;
    public static final GameListActions ENTRY_8;
    public static final GameListActions ENTRY_9;

    static {
        // Instances are created and assigned strictly in numeric order, ENTRY_1 first; each final
        // static must be assigned exactly once here before any caller can read it.
        GameListActions gameListActions = new GameListActions();
        ENTRY_1 = gameListActions;
        GameListActions gameListActions2 = new GameListActions();
        ENTRY_2 = gameListActions2;
        GameListActions gameListActions3 = new GameListActions();
        ENTRY_3 = gameListActions3;
        GameListActions gameListActions4 = new GameListActions();
        ENTRY_4 = gameListActions4;
        GameListActions gameListActions5 = new GameListActions();
        ENTRY_5 = gameListActions5;
        GameListActions gameListActions6 = new GameListActions();
        ENTRY_6 = gameListActions6;
        GameListActions gameListActions7 = new GameListActions();
        ENTRY_7 = gameListActions7;
        GameListActions gameListActions8 = new GameListActions();
        ENTRY_8 = gameListActions8;
        GameListActions gameListActions9 = new GameListActions();
        ENTRY_9 = gameListActions9;
        GameListActions gameListActions10 = new GameListActions();
        ENTRY_10 = gameListActions10;
        GameListActions gameListActions11 = new GameListActions();
        ENTRY_11 = gameListActions11;
        GameListActions gameListActions12 = new GameListActions();
        ENTRY_12 = gameListActions12;
        GameListActions gameListActions13 = new GameListActions();
        ENTRY_13 = gameListActions13;
    }
}
