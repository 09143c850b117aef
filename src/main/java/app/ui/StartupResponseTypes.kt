package app.ui

/** The start-up requests' type tokens under the names that the start-up data's repository gives them. */
internal typealias AppVersionsParser = AppVersionsResponseType
internal typealias EncryptedApiListParser = EncryptedApiListToken
internal typealias RemoteConfigParser = RemoteConfigTypeToken
