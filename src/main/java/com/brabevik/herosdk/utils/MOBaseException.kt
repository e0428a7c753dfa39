package com.brabevik.herosdk.utils

/**
 * Errors are returned as values. Because the class is sealed, a when over MOBaseException can
 * cover MOException and MOEuiccException without an else branch.
 */
sealed class MOBaseException {

    /**
     * [localisedError] O texto localizado do erro ou uma descrição geral do erro.
     */
    data class MOException(val localisedError: String) : MOBaseException()

    /**
     * [resultCode] Código do resultado retornado pela própria EuiccManager do SDK.
     *
     * [detailedCode] Código detalhado relativo ao erro retornado pela EuiccManager do SDK.
     *
     * [operationCode] Código relativo à operação efetuada na instalação de perfis retornado pela EuiccManager do SDK
     * (0 abaixo do Android 11).
     *
     * [errorCode] Código que retorna o erro relativo à lógica da EuiccManager do SDK (0 abaixo do Android 11).
     *
     * [smdxSubjectCode] Código da identificação de qual instância da função deu erro (vazio quando ausente).
     *
     * [smdxReasonCode] Código da razão do erro retornado pela EuiccManager do SDK (vazio quando ausente).
     *
     * [localisedError] O texto completo/localizado do erro quando há informação do SubjectReasonCode, ou uma descrição geral do erro.
     */
    data class MOEuiccException(
        val resultCode: Int,
        val detailedCode: Int,
        val operationCode: Int,
        val errorCode: Int,
        val smdxSubjectCode: String,
        val smdxReasonCode: String,
        val localisedError: String
    ) : MOBaseException()
}
