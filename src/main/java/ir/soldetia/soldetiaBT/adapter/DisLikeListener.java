package ir.soldetia.soldetiaBT.adapter;

import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticCommentRequest;

/**
 * Told when the dislike button of a comment row (dialog_comment_item) is tapped, with the row's
 * comment and its position in the list.
 */
public interface DisLikeListener {
    void onDisLikeClicked(DiagnosticCommentRequest comment, Integer position);
}
