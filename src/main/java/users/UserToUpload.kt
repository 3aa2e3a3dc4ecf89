package users

/** A stored user as the uploader sends it: the one that the user query reads. */
typealias UserToUpload = app.upload.UserToUpload
