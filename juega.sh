#!/bin/bash
# Arranca el Memorama como lo arranca un jugador: ./juega.sh invita  o  ./juega.sh invitado
# Sirve web/ en http://memorama.example:8765/ (solo 127.0.0.1), arranca el Prosody del
# proyecto si no corre y abre la página JNLP con javaws.
cd "$(dirname "$0")" || exit 1
PAGINA="${1:?uso: ./juega.sh invita | invitado}"
PUERTO=8765
[ -f web/memorama.jar ] || { echo "Falta web/memorama.jar: mvn -B package -DskipTests" >&2; exit 1; }
if ! ss -ltn | grep -q "127.0.0.1:$PUERTO "; then
	python3 -m http.server "$PUERTO" --bind 127.0.0.1 --directory web > /dev/null 2>&1 &
	sleep 1
fi
servidor/prosody.sh inicia || exit 1
exec javaws -Xtrustall -J-Djdk.net.hosts.file="$PWD/servidor/hosts" -J-Djava.security.properties="$PWD/servidor/javaws.security" \
	"http://memorama.example:$PUERTO/$PAGINA.jnlp"
