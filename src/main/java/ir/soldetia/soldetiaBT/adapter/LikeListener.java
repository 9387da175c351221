package ir.soldetia.soldetiaBT.adapter;

import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticCommentRequest;

/**
 * Told when the like button of a comment row (dialog_comment_item) is tapped, with the row's
 * comment and its position in the list.
 */
public interface LikeListener {
    void onLikeClicked(DiagnosticCommentRequest comment, Integer position);
}
