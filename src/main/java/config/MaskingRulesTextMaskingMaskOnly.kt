package config

/** The text masking's mask-only rule, as the masking rules' serializers import it. */
internal typealias MaskingRulesTextMaskingMaskOnly = app.config.model.MaskingRulesTextMaskingMaskOnly
