package app.playlist.db;

import app.callbacks.RequestController;
import app.callbacks.SharedStatement;

public final class MenuDeleteStatement extends SharedStatement {
    public MenuDeleteStatement(RequestController __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        // There is no WHERE clause, so this clears every menu row.
        final String query = "DELETE FROM MenuBean";
        return query;
    }
}
